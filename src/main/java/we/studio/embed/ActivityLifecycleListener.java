package we.studio.embed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    private int resumeActivityCount = 0;
    private long onActivityStartedTime;
    private long onActivityStoppedTime;
    private long startAppTime = 0;


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }


    @Override
    public void onActivityStarted(Activity activity) {
        if (!isIgnoreActivity(activity)) {
            if (onActivityStartedTime == 0) {
                onActivityStartedTime = System.currentTimeMillis();
            }
            resumeActivityCount += 1;
            boolean isSwitchToForeground = (onActivityStoppedTime == 0) || (onActivityStoppedTime > onActivityStartedTime);
            EmbedLog.d(StringFog.decrypt("") + isSwitchToForeground);
            if ((isSwitchToForeground && resumeActivityCount == 1) || (!isSwitchToForeground && resumeActivityCount == 0)) {
                EmbedLog.d(StringFog.decrypt(""));
                // Switch to foreground

                // Get start time
                startAppTime = System.currentTimeMillis();
                // Start session, at most once per minute
                long lastAppStartTime = (Long) EmbedSPUtil.get(StringFog.decrypt(""), 0L);
                if (startAppTime - lastAppStartTime >= 60000L) {
                    EmbedImpl.getInstance().reportAppStart(activity);
                    EmbedSPUtil.put(StringFog.decrypt(""), startAppTime);
                }
                // Report user engagement
                TimerHandler.getInstance(activity).startEMTimer();
                // Interrupt background report timer
                TimerHandler.getInstance(activity).interruptBRTimer();
            }
        }
        EmbedLog.d(StringFog.decrypt("") + activity.getClass().getName() + StringFog.decrypt("") + onActivityStartedTime);
        EmbedLog.d(StringFog.decrypt("") + resumeActivityCount);

        if (activity.getIntent().hasCategory(StringFog.decrypt(""))) {
            if (!EmbedSPUtil.contains(StringFog.decrypt(""))) {
                // First start only
                EmbedImpl.getInstance().reportFirstInstall(activity);
            }

            // Track AppsFlyer event
            EmbedImpl.getInstance().associateAppsFlyer(activity);

            // Report root status
            if (!EmbedSPUtil.contains(StringFog.decrypt(""))) {
                EmbedImpl.getInstance().reportJudge(activity, StringFog.decrypt(""),
                        StringFog.decrypt(!EmbedHelper.isRooted() ? "" : ""));
            }
            RemoteConfigManager.checkRemotePlatformConfig();
            EmbedImpl.getInstance().setFireBaseIp(activity);
            EmbedImpl.getInstance().reportOffsetAcquire(activity, EmbedHelper.getOffsetAcquire());
        }

        if (!EmbedSPUtil.contains(StringFog.decrypt(""))) {
            EmbedSPUtil.put(StringFog.decrypt(""), System.currentTimeMillis());
            EmbedConstant.FIRST_INSTALL_TIMESTAMP = System.currentTimeMillis();
        }

    }


    @Override
    public void onActivityResumed(Activity activity) {

    }


    @Override
    public void onActivityPaused(Activity activity) {

    }


    @Override
    public void onActivityStopped(Activity activity) {
        if (!isIgnoreActivity(activity)) {
            if (onActivityStoppedTime == 0) {
                onActivityStoppedTime = System.currentTimeMillis();
            }
            resumeActivityCount -= 1;
            boolean isSwitchToBackground = (onActivityStartedTime != 0) && (onActivityStoppedTime > onActivityStartedTime);
            EmbedLog.d(StringFog.decrypt("") + isSwitchToBackground);
            if ((isSwitchToBackground && resumeActivityCount == 0) || (!isSwitchToBackground && resumeActivityCount == -1)) {
                EmbedLog.d(StringFog.decrypt(""));
                // Switch to background
                long currMilliseconds = System.currentTimeMillis() - startAppTime;
                long residueSeconds = (currMilliseconds / 1000) % EmbedConstant.getEngagementSession();
                TimerHandler.getInstance(activity).interruptEMTimer(residueSeconds);
                EmbedSPUtil.put(StringFog.decrypt(""), System.currentTimeMillis());
            }
        }
        EmbedLog.d(StringFog.decrypt("") + activity.getClass().getName() + StringFog.decrypt("") + onActivityStoppedTime);
        EmbedLog.d(StringFog.decrypt("") + resumeActivityCount);

    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }


    @Override
    public void onActivityDestroyed(Activity activity) {

    }


    private boolean isIgnoreActivity(Activity activity) {
        if (EmbedConstant.filterActivities.contains(activity.getClass().getName())) {
            return true;
        }
        if (activity.getClass().getSuperclass() != null) {
            return EmbedConstant.filterActivities.contains(activity.getClass().getSuperclass().getName());
        }
        return false;
    }

}
