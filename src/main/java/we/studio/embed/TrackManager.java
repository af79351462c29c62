package we.studio.embed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.satori.sdk.io.event.core.openapi.EventIoHolder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class TrackManager {

    private static List<String> mBlacklist = new ArrayList<>();
    private static List<String> mWhiteList = new ArrayList<>();
    private static List<String> mPriorityWhiteList = new ArrayList<>();

    static {
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
        mWhiteList.add(StringFog.decrypt(""));
    }

    public static void setBlacklist(List<String> list) {
        if (mBlacklist == null) {
            mBlacklist = new ArrayList<>();
        }
        if (list != null) {
            mBlacklist.addAll(list);
        }
    }

    public static void setWhitelist(List<String> list) {
        if (mWhiteList == null) {
            mWhiteList = new ArrayList<>();
        }
        if (mPriorityWhiteList == null) {
            mPriorityWhiteList = new ArrayList<>();
        }
        if (list != null) {
            mWhiteList.addAll(list);
        }
    }

    //打点逻辑
    static void sendEvent(Context context, String tag, Map<String, String> hashMap) {
        //黑名单的过滤
        if (EmbedConstant.ENABLE_BLACK_LIST && (mBlacklist != null && mBlacklist.contains(tag))) {
            EmbedLog.d(StringFog.decrypt("") + tag + StringFog.decrypt(""));
            return;
        }
        //云控的过滤
        if (RemoteConfigManager.disableReportEvent(tag)) {
            return;
        }

        if (hashMap == null) {
            hashMap = new HashMap<>();
        }

        try {
            Map<String, ?> all = EventSPUtil.getAll();
            if (all != null && !all.isEmpty()) {
                for (Map.Entry<String, ?> entry : all.entrySet()) {
                    if (entry != null && !TextUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
                        if (!hashMap.containsKey(entry.getKey())) {
                            EmbedLog.d(StringFog.decrypt("") + entry.getKey() + StringFog.decrypt("") + entry.getValue().toString());
                            hashMap.put(entry.getKey(), entry.getValue().toString());
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }

        //全量的参数，给到自有后台
        sendEventIO(tag, hashMap);
        //白名单的过滤
        long nowTime = System.currentTimeMillis();
        long timeoutDiff = EmbedConstant.getExpiredDateMillis();
        if (mPriorityWhiteList.contains(tag)) {
            timeoutDiff = EmbedConstant.getPriorityExpiredDateMillis();
        }

        if (Math.round((nowTime - EmbedConstant.FIRST_INSTALL_TIMESTAMP) / 1000) > timeoutDiff) {
            EmbedLog.d(StringFog.decrypt("") + tag + StringFog.decrypt(""));
            return;
        }
        if (EmbedConstant.ENABLE_WHITE_LIST && ((mWhiteList != null && !mWhiteList.contains(tag)) && (mPriorityWhiteList != null && !mPriorityWhiteList.contains(tag)))) {
            EmbedLog.d(StringFog.decrypt("") + tag + StringFog.decrypt(""));
            return;
        }
        //过滤之后的参数到具体的打点SDK
        if (EmbedConstant.ENABLE_APPSFLYER) {
            sendAppsFlyerEvent(context, tag, hashMap);
        }
        if (EmbedConstant.ENABLE_UMENG) {
            sendUmengEvent(context, tag, hashMap);
        }
        if (EmbedConstant.ENABLE_FACEBOOK) {
            sendFacebookEvent(context, tag, hashMap);
        }
        if (EmbedConstant.ENABLE_FIREBASE) {
            sendFireBaseEvent(context, tag, hashMap);
        }
    }

    private static void sendAppsFlyerEvent(Context context, final String tag, final Map<String, String> inParams) {
        EmbedLog.d(StringFog.decrypt("") + tag);
        Map<String, Object> params = new HashMap<>();
        if (inParams != null && !inParams.isEmpty()) {
            for (Map.Entry<String, String> entry : inParams.entrySet()) {
                if (entry != null && !TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    EmbedLog.d(entry.getKey() + StringFog.decrypt("") + entry.getValue());
                    params.put(entry.getKey(), entry.getValue());
                }
            }
        }

        String errorMsg = null;
        try {
            Class<?> sdkClass = Class.forName(StringFog.decrypt(""));
            Object sdkInstance = sdkClass.getMethod(StringFog.decrypt("")).invoke(null);
            Method method = getAppsFlyerEventMethod(sdkClass);
            if (method != null) {
                method.invoke(sdkInstance, context, tag, params);
            }
        } catch (Exception e) {
            errorMsg = String.valueOf(e);
        } catch (Error e) {
            errorMsg = String.valueOf(e);
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            EmbedLog.v(StringFog.decrypt("") + errorMsg);
        }
    }

    private static Method getAppsFlyerEventMethod(Class<?> sdkClass) {
        Method method = null;
        try {
            method = sdkClass.getMethod(StringFog.decrypt(""), Context.class, String.class, Map.class);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        if (method == null) {
            try {
                method = sdkClass.getMethod(StringFog.decrypt(""), Context.class, String.class, Map.class);
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        }
        return method;
    }

    private static void sendUmengEvent(Context context, final String tag, Map<String, String> inParams) {
        EmbedLog.d(StringFog.decrypt("") + tag);
        HashMap<String, Object> params = new HashMap<>();
        if (inParams != null && !inParams.isEmpty()) {
            for (Map.Entry<String, String> entry : inParams.entrySet()) {
                if (entry != null && !TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
        }

        String errorMsg = null;
        try {
            Class<?> sdkClass = Class.forName(StringFog.decrypt(""));
            Method method = sdkClass.getDeclaredMethod(StringFog.decrypt(""), Context.class, String.class, Map.class);
            method.invoke(null, context, tag, params);
        } catch (Exception e) {
            errorMsg = String.valueOf(e);
        } catch (Error e) {
            errorMsg = String.valueOf(e);
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            EmbedLog.v(StringFog.decrypt("") + errorMsg);
        }
    }

    private static void sendFireBaseEvent(Context context, final String tag, Map<String, String> inParams) {
        EmbedLog.d(StringFog.decrypt("") + tag);
        Bundle bundle = new Bundle();
        if (inParams != null && !inParams.isEmpty()) {
            for (Map.Entry<String, String> entry : inParams.entrySet()) {
                if (entry != null && !TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
            }
        }
        String errorMsg = null;
        try {
            Class<?> sdkClass = Class.forName(StringFog.decrypt(""));
            Method method = sdkClass.getMethod(StringFog.decrypt(""), Context.class);
            Object sdkInstance = method.invoke(null, context);
            method = sdkClass.getMethod(StringFog.decrypt(""), String.class, Bundle.class);
            method.invoke(sdkInstance, tag, bundle);
        } catch (Exception e) {
            errorMsg = String.valueOf(e);
        } catch (Error e) {
            errorMsg = String.valueOf(e);
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            EmbedLog.v(StringFog.decrypt("") + errorMsg);
        }
    }

    private static void sendFacebookEvent(Context context, final String tag, Map<String, String> inParams) {
        EmbedLog.d(StringFog.decrypt("") + tag);
        Object sdkInstance = null;
        String errorMsg = null;
        try {
            Class<?> sdkClass = Class.forName(StringFog.decrypt(""));
            Method method = sdkClass.getMethod(StringFog.decrypt(""), Context.class);
            sdkInstance = method.invoke(null, context);
        } catch (Exception e) {
            errorMsg = String.valueOf(e);
        } catch (Error e) {
            errorMsg = String.valueOf(e);
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            EmbedLog.v(StringFog.decrypt("") + errorMsg);
        }

        if (sdkInstance == null) {
            return;
        }

        Bundle bundle = new Bundle();
        if (inParams != null && !inParams.isEmpty()) {
            for (Map.Entry<String, String> entry : inParams.entrySet()) {
                if (entry != null && !TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
            }
        }

        try {
            Class<?> sdkClass = Class.forName(StringFog.decrypt(""));
            Method method = sdkClass.getMethod(StringFog.decrypt(""), String.class, Bundle.class);
            method.invoke(sdkInstance, tag, bundle);
        } catch (Exception e) {
            errorMsg = String.valueOf(e);
        } catch (Error e) {
            errorMsg = String.valueOf(e);
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            EmbedLog.v(StringFog.decrypt("") + errorMsg);
        }
    }

    @SuppressWarnings("unused")
    private static void sendGoEventLib(Context context, final String tag, Map<String, String> inParams) {
        EmbedLog.d(StringFog.decrypt("") + tag);
        Map<String, Object> params = new HashMap<>();
        if (inParams != null && !inParams.isEmpty()) {
            for (Map.Entry<String, String> entry : inParams.entrySet()) {
                if (entry != null && !TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    EmbedLog.d(entry.getKey() + StringFog.decrypt("") + entry.getValue());
                    params.put(entry.getKey(), entry.getValue());
                }

            }
        }
        String errorMsg = null;
        try {
            Class<?> sdkClass = Class.forName(StringFog.decrypt(""));
            Method method = sdkClass.getMethod(StringFog.decrypt(""));
            Object sdkInstance = method.invoke(null);
            method = sdkClass.getMethod(StringFog.decrypt(""), Context.class, String.class, Map.class);
            method.invoke(sdkInstance, context, tag, params);
        } catch (Exception e) {
            errorMsg = String.valueOf(e);
        } catch (Error e) {
            errorMsg = String.valueOf(e);
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            EmbedLog.v(StringFog.decrypt("") + errorMsg);
        }
    }

    private static void sendEventIO(final String tag, final Map<String, String> inParams) {
        EmbedLog.d(StringFog.decrypt("") + tag);
        Map<String, String> params = new HashMap<>();
        if (inParams != null && !inParams.isEmpty()) {
            for (Map.Entry<String, String> entry : inParams.entrySet()) {
                if (entry != null) {
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        EmbedLog.d(entry.getKey() + StringFog.decrypt("") + entry.getValue());
                        params.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        EventIoHolder.getHolder().trackEvent(tag, params);
    }
}
