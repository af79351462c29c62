package honey.tianmi.wild;

import android.os.SystemClock;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

/**
 * Robolectric takes this in place of UnityApplication: it resets the SDK's static state, which
 * outlives one test in Robolectric's class loader, so that each test starts like a new process.
 */
public class TestUnityApplication extends UnityApplication {

    @Override
    public void onCreate() {
        reset("we.studio.embed.EmbedSDK", "sEmbedSDK", null);
        reset("we.studio.embed.EmbedSDK", "isInit", false);
        reset("we.studio.embed.EmbedSDK", "mContext", null);
        reset("we.studio.embed.TimerHandler", "sTimerHandler", null);
        reset("we.studio.embed.RewardedVideoAdDataHelper", "sHelper", null);
        reset("we.studio.embed.RemoteConfigManager", "sCheckTime", 0L);
        reset("we.studio.embed.RemoteConfigManager", "sConfig", null);
        reset("we.studio.embed.RemoteConfigManager", "sDisabledEvents", null);
        reset("we.studio.embed.EmbedConstant", "ENABLE_DEBUG_MODE", false);
        reset("we.studio.embed.EmbedConstant", "ENABLE_EVENT_EXPIRED", true);
        reset("we.studio.embed.EmbedConstant", "EVENT_EXPIRED_CONFIG_URL", "");
        reset("we.studio.embed.EmbedConstant", "eventExpiredDate", 0L);
        reset("we.studio.embed.EmbedConstant", "refreshTime", 0L);
        reset("com.taurusx.ads.core.api.tracker.TaurusXAdsTracker", "sInstance", null);
        reset("com.satori.sdk.io.event.core.openapi.EventIoHolder", "sHolder", null);
        mUnityActivity = null;
        // the test clock starts near 0; a device's clock shows a real date (2026-01-01)
        SystemClock.setCurrentTimeMillis(1767225600000L);
        super.onCreate();
    }

    /** Sets a static field; a null value empties a static collection or map in place. */
    public static void reset(String className, String fieldName, Object value) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            Object current = field.get(null);
            if (value == null && current instanceof Collection) {
                ((Collection<?>) current).clear();
            } else if (value == null && current instanceof Map) {
                ((Map<?, ?>) current).clear();
            } else {
                field.set(null, value);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
