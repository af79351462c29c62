package we.studio.embed;

/**
 * 字符串隐藏：隐藏的字符串保持原样，不在此解码
 * Hidden strings stay as they are given: nothing is decoded here
 */
final class StringFog {

    private StringFog() {
    }

    static String decrypt(String data) {
        return data;
    }
}
