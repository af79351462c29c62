/*
 * Wraps one private SharedPreferences file that holds the SDK's own key-value state. The file is
 * opened through the context EmbedSDK holds, so EmbedSDK must be initialised first. Boolean and
 * Long values keep their type, and every other value is stored as its string form. get returns a
 * stored value only when it has the default's runtime type.
 */
package we.studio.embed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * SDK 的持久化信息
 * The persistent information of the SDK
 */
class EmbedSPUtil {
    private static final String FILE_NAME = "we_studio_embed";

    /**
     * EventSPUtil also opens its own file through here; name picks the file.
     */
    static SharedPreferences getSharedPreferences(String name) {
        return EmbedSDK.getInstance().getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static void put(String key, Object value) {
        SharedPreferences.Editor editor = getSharedPreferences(FILE_NAME).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Other types become text, for example 42 becomes "42" and null becomes "null", so
            // read them back with a String default.
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk later, but the in-memory preferences see the change at once.
        editor.apply();
    }

    /**
     * 返回保存的值，没有或类型与默认值不同时返回默认值
     * Returns the stored value, or the default where there is none or it is of another type
     */
    static Object get(String key, Object defaultValue) {
        Object value = getSharedPreferences(FILE_NAME).getAll().get(key);
        // A null default always gives null. An Integer default never matches a value saved through
        // put, since ints are saved as strings.
        if (value == null || defaultValue == null || !defaultValue.getClass().isInstance(value)) {
            return defaultValue;
        }
        return value;
    }

    static boolean contains(String key) {
        return getSharedPreferences(FILE_NAME).contains(key);
    }

    static void remove(String key) {
        getSharedPreferences(FILE_NAME).edit().remove(key).apply();
    }

    static Map<String, ?> getAll() {
        return getSharedPreferences(FILE_NAME).getAll();
    }
}
