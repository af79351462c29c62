/*
 * Fetches a JSON config from EmbedConstant's config url, at most once per REFRESH_CONFIG_TIME_UNIT
 * seconds. Its scalar values and its list of disabled event tags are kept in static concurrent
 * collections. The fetch completes on EmbedClient's thread, where update clears the collections
 * and then refills them, so readers on other threads may see them empty or partly filled for a
 * moment. Until a fetch succeeds, both thresholds read as empty strings and no event is disabled.
 */
package we.studio.embed;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 远程平台配置：BR/EC 阈值和关闭上报的事件，从配置地址读取，每个刷新周期最多一次
 * The remote platform config: the BR/EC thresholds and the events whose report is turned off,
 * read from the config url at most once per refresh time unit
 */
class RemoteConfigManager {
    private static final String KEY_DISABLE_EVENTS = "disable_events";

    private static final Map<String, String> sConfig = new ConcurrentHashMap<>();
    private static final Set<String> sDisabledEvents = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    /**
     * Time of the last attempted fetch. 0 means none yet, so the first call with a url always
     * fetches.
     */
    private static long sCheckTime = 0;

    static synchronized void checkRemotePlatformConfig() {
        if (TextUtils.isEmpty(EmbedConstant.EVENT_EXPIRED_CONFIG_URL)) return;
        long now = System.currentTimeMillis();
        // Elapsed time is cut to whole seconds. With a unit of 3600, a call 3,599,999 ms after the
        // last one gives 3599 and is skipped, and a call at 3,600,000 ms fetches.
        if (sCheckTime != 0 && (now - sCheckTime) / 1000 < EmbedConstant.REFRESH_CONFIG_TIME_UNIT) return;
        // Set before the request is made, so a failed fetch also waits a full unit before the next
        // try.
        sCheckTime = now;
        // Only onSuccess is overridden, so failures go to ResponseHandler's default, which only
        // logs them.
        EmbedClient.get(EmbedConstant.EVENT_EXPIRED_CONFIG_URL, new EmbedClient.ResponseHandler() {
            @Override
            void onSuccess(String response) {
                try {
                    update(new JSONObject(response));
                } catch (Exception e) {
                    EmbedLog.e(String.valueOf(e));
                }
            }
        });
    }

    private static void update(JSONObject config) {
        sConfig.clear();
        sDisabledEvents.clear();
        Iterator<String> keys = config.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = config.opt(key);
            // Nested objects, arrays, booleans and JSON null are left out. Numbers are kept as
            // text, so 30 becomes "30".
            if (value instanceof String || value instanceof Number) {
                sConfig.put(key, String.valueOf(value));
            }
        }
        JSONArray disabled = config.optJSONArray(KEY_DISABLE_EVENTS);
        for (int i = 0; disabled != null && i < disabled.length(); i++) {
            sDisabledEvents.add(disabled.optString(i));
        }
        EmbedLog.d(sConfig + " " + sDisabledEvents);
    }

    static String getBRThreshold() {
        String value = sConfig.get(EmbedConstant.KEY_GET_BR_THRESHOLD);
        // Empty string, not null, when there is no such key or no fetch has succeeded yet.
        return value == null ? "" : value;
    }

    static String getECThreshold() {
        String value = sConfig.get(EmbedConstant.KEY_GET_EC_THRESHOLD);
        return value == null ? "" : value;
    }

    static boolean disableReportEvent(String tag) {
        // A null tag is never disabled.
        return tag != null && sDisabledEvents.contains(tag);
    }
}
