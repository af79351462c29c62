package we.studio.embed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class EmbedConstant {
    final static String SUCCESS_STATE = StringFog.decrypt("");
    final static String FAILED_STATE = StringFog.decrypt("");

    final static String REPORT_FACEBOOK = StringFog.decrypt("");
    final static String REPORT_FIREBASE = StringFog.decrypt("");
    final static String REPORT_UMENG = StringFog.decrypt("");
    final static String REPORT_APPSFLYER = StringFog.decrypt("");
    final static String REPORT_GOEVENT = StringFog.decrypt("");
    final static String REPORT_EVENT_PREFIX = StringFog.decrypt("");
    final static String REPORT_EMBED = StringFog.decrypt("");

    final static String KEY_GET_BR_THRESHOLD = StringFog.decrypt("");
    final static String KEY_GET_EC_THRESHOLD = StringFog.decrypt("");

    final static String START = StringFog.decrypt("");
    final static String SUCCESS = StringFog.decrypt("");
    final static String FAILED = StringFog.decrypt("");

    final static String ROOTED = StringFog.decrypt("");
    final static String NOT_ROOTED = StringFog.decrypt("");
    final static String IS_ROOTED = StringFog.decrypt("");

    static List<String> filterActivities = new ArrayList<>();

    static {
        filterActivities.add(StringFog.decrypt(""));
        filterActivities.add(StringFog.decrypt(""));
        filterActivities.add(StringFog.decrypt(""));
        filterActivities.add(StringFog.decrypt(""));
        filterActivities.add(StringFog.decrypt(""));
        filterActivities.add(StringFog.decrypt(""));
        filterActivities.add(StringFog.decrypt(""));
        filterActivities.add(StringFog.decrypt(""));
        filterActivities.add(StringFog.decrypt(""));
        filterActivities.add(StringFog.decrypt(""));
        filterActivities.add(StringFog.decrypt(""));
        filterActivities.add(StringFog.decrypt(""));
        filterActivities.add(StringFog.decrypt(""));
        filterActivities.add(StringFog.decrypt(""));
        filterActivities.add(StringFog.decrypt(""));
        filterActivities.add(StringFog.decrypt(""));
        filterActivities.add(StringFog.decrypt(""));
    }

    static boolean ENABLE_DEBUG_MODE = false;
    static long REFRESH_CONFIG_TIME_UNIT = 3600;
    static long EVENT_EXPIRED_TIME_UNIT = 24 * REFRESH_CONFIG_TIME_UNIT;

    static boolean ENABLE_FIREBASE = false;
    static boolean ENABLE_APPSFLYER = false;
    static boolean ENABLE_UMENG = false;
    static boolean ENABLE_FACEBOOK = false;
    static boolean ENABLE_GOEVENT = true;
    static boolean ENABLE_EVENT_EXPIRED = true;

    @Deprecated
    static boolean ENABLE_WHITE_LIST = false;
    @Deprecated
    static boolean ENABLE_BLACK_LIST = false;

    static long BR_THRESHOLD = 3 * 60;
    static long EC_THRESHOLD = 3 * 60;

    private static final long ENGAGEMENT_SESSION = 30L;

    static String EVENT_EXPIRED_CONFIG_URL = "";

    static long refreshTime = 0;
    static long eventExpiredDate = 0;
    static long FIRST_INSTALL_TIMESTAMP = 0;

    static long getBRThreshold() {
        try {
            String brThreshold = RemoteConfigManager.getBRThreshold();
            if (!TextUtils.isEmpty(brThreshold)) {
                return Long.parseLong(brThreshold);
            }
        } catch (Exception e) {
            EmbedLog.e(StringFog.decrypt("") + e.getMessage());
        }
        return BR_THRESHOLD;
    }

    static long getECThreshold() {
        try {
            String ecThreshold = RemoteConfigManager.getECThreshold();
            if (!TextUtils.isEmpty(ecThreshold)) {
                return Long.parseLong(ecThreshold);
            }
        } catch (Exception e) {
            EmbedLog.e(StringFog.decrypt("") + e.getMessage());
        }
        return EC_THRESHOLD;
    }


    private static void pullExpiredDate() {
        EmbedLog.d(StringFog.decrypt(""));
        if (TextUtils.isEmpty(EVENT_EXPIRED_CONFIG_URL)) return;
        EmbedClient.get(EVENT_EXPIRED_CONFIG_URL, new EmbedClient.ResponseHandler() {
            @Override
            void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String expiredDateStr = jsonObject.getJSONObject(StringFog.decrypt("")).getString(StringFog.decrypt(""));
                    refreshTime = System.currentTimeMillis();
                    eventExpiredDate = Long.parseLong(expiredDateStr);
                    EmbedSPUtil.put(StringFog.decrypt(""), Long.parseLong(expiredDateStr));
                    EmbedSPUtil.put(StringFog.decrypt(""), refreshTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            void onFailure(int statusCode, String response, Throwable throwable) {
                super.onFailure(statusCode, response, throwable);
            }
        });
    }

    static long getExpiredDateMillis() {
        if (ENABLE_EVENT_EXPIRED) {
            return 2 * EVENT_EXPIRED_TIME_UNIT;
        }
        if (TextUtils.isEmpty(EVENT_EXPIRED_CONFIG_URL)) {
            return Long.MAX_VALUE;
        }
        try {
            long refreshTimeCache = (long) EmbedSPUtil.get(StringFog.decrypt(""), 0L);
            int refreshKeepTime = Math.round((System.currentTimeMillis() - refreshTimeCache) / 1000);
            if (refreshKeepTime > REFRESH_CONFIG_TIME_UNIT) {
                pullExpiredDate();
            }
            return eventExpiredDate * EVENT_EXPIRED_TIME_UNIT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Long.MAX_VALUE;
    }

    static long getPriorityExpiredDateMillis() {
        if (ENABLE_EVENT_EXPIRED) {
            return 4 * EVENT_EXPIRED_TIME_UNIT;
        }
        if (TextUtils.isEmpty(EVENT_EXPIRED_CONFIG_URL)) {
            return Long.MAX_VALUE;
        }
        try {
            long refreshTimeCache = (long) EmbedSPUtil.get(StringFog.decrypt(""), 0L);
            int refreshKeepTime = Math.round((System.currentTimeMillis() - refreshTimeCache) / 1000);
            if (refreshKeepTime > REFRESH_CONFIG_TIME_UNIT) {
                pullExpiredDate();
            }
            return eventExpiredDate * EVENT_EXPIRED_TIME_UNIT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Long.MAX_VALUE;
    }

    public static long getEngagementSession() {
        return ENGAGEMENT_SESSION;
    }
}
