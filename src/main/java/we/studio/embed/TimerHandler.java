package we.studio.embed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * 使用时长（EM）、广告展示到点击（EC）、点击广告到回到应用（BR）的计时
 * Timers of the engagement (EM), of an ad shown until clicked (EC), and of an ad clicked until the app is back (BR)
 */
class TimerHandler {
    private static TimerHandler sTimerHandler;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mEngagementRunnable = new Runnable() {
        @Override
        public void run() {
            EmbedImpl.getInstance().reportEngagement(mContext, String.valueOf(EmbedConstant.getEngagementSession()));
            mHandler.postDelayed(this, EmbedConstant.getEngagementSession() * 1000);
        }
    };

    private long ecStartTime = 0;
    private Map<String, String> ecParams = new HashMap<>();
    private long brStartTime = 0;
    private Map<String, String> brParams = new HashMap<>();

    private TimerHandler(Context context) {
        mContext = context.getApplicationContext();
    }

    static synchronized TimerHandler getInstance(Context context) {
        if (sTimerHandler == null) {
            sTimerHandler = new TimerHandler(context);
        }
        return sTimerHandler;
    }

    void startEMTimer() {
        mHandler.removeCallbacks(mEngagementRunnable);
        mHandler.postDelayed(mEngagementRunnable, EmbedConstant.getEngagementSession() * 1000);
    }

    void interruptEMTimer(long residueSeconds) {
        mHandler.removeCallbacks(mEngagementRunnable);
        if (residueSeconds > 0) {
            EmbedImpl.getInstance().reportEngagement(mContext, String.valueOf(residueSeconds));
        }
    }

    void startECTimer(Map<String, String> params) {
        ecStartTime = System.currentTimeMillis();
        ecParams = new HashMap<>(params);
        saveECTimer(ecStartTime);
    }

    void interruptECTimer() {
        // EmbedImpl.interruptECTimer removes the marker when the ad is closed
        if (ecStartTime == 0 || !EmbedSPUtil.contains(StringFog.decrypt(""))) {
            return;
        }
        long seconds = (System.currentTimeMillis() - ecStartTime) / 1000;
        ecStartTime = 0;
        saveECTimer(System.currentTimeMillis());
        EmbedImpl.interruptECTimer(mContext, seconds);
    }

    void startBRTimer(Map<String, String> params) {
        brStartTime = System.currentTimeMillis();
        brParams = new HashMap<>(params);
        saveBRTimer(brStartTime);
    }

    void interruptBRTimer() {
        if (brStartTime == 0) {
            return;
        }
        long seconds = (System.currentTimeMillis() - brStartTime) / 1000;
        brStartTime = 0;
        saveBRTimer(System.currentTimeMillis());
        EmbedImpl.interruptBRTimer(mContext, seconds);
    }

    /**
     * 保存计时标记和参数，值都为 String，供 EmbedImpl 读取；读取前再保存一次，因为其他值可能写在同名的键下
     * Saves the timer's marker and parameters as Strings, as EmbedImpl reads them back; saved again right before
     * they are read, as other values may have been written under the same keys since
     */
    private void saveECTimer(long markerTime) {
        saveTimer(StringFog.decrypt(""), StringFog.decrypt(""), markerTime, ecParams);
    }

    private void saveBRTimer(long markerTime) {
        saveTimer(StringFog.decrypt(""), StringFog.decrypt(""), markerTime, brParams);
    }

    private static void saveTimer(String markerKey, String paramPrefix, long markerTime, Map<String, String> params) {
        EmbedSPUtil.put(markerKey, String.valueOf(markerTime));
        for (Map.Entry<String, String> entry : params.entrySet()) {
            EmbedSPUtil.put(paramPrefix + entry.getKey(), entry.getValue());
        }
    }
}
