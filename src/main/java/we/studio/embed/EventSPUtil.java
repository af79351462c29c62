/*
 * Stores global event properties as strings in a separate preferences file. The file is opened
 * through EmbedSPUtil, so it also needs EmbedSDK's context. getAll returns every stored key for
 * merging into later events.
 */
package we.studio.embed;

import java.util.Map;

/**
 * 全局事件属性，合并到之后的每个事件
 * The global event properties, merged into every later event
 */
class EventSPUtil {
    private static final String FILE_NAME = "we_studio_embed_event";

    static void put(String key, String value) {
        EmbedSPUtil.getSharedPreferences(FILE_NAME).edit().putString(key, value).apply();
    }

    static void remove(String key) {
        EmbedSPUtil.getSharedPreferences(FILE_NAME).edit().remove(key).apply();
    }

    static Map<String, ?> getAll() {
        return EmbedSPUtil.getSharedPreferences(FILE_NAME).getAll();
    }
}
