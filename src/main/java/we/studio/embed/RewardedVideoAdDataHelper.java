/*
 * Holds listeners for ads whose TrackerInfo is passed on later, and releases all of them the next
 * time any activity of the app resumes. init registers the lifecycle callback on the Application.
 * Listeners registered before init wait until a resume after it. init itself does not check for a
 * second call, and hasInited lets the caller check. On each resume the pending list is copied and
 * cleared under its lock. Each listener then gets the TrackerInfo it was built with, outside the
 * lock.
 */
package we.studio.embed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.api.model.Network;
import com.taurusx.ads.core.api.tracker.TrackerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 目标平台的激励视频广告：广告界面出现后其内容才可知，这时把 TrackerInfo 交给等待的监听
 * Rewarded video ads of the target network: their content is known once the ad's screen is up,
 * and then the waiting listeners get the TrackerInfo
 */
class RewardedVideoAdDataHelper {
    /**
     * Created lazily, and getInstance is synchronized, so only one instance is made.
     */
    private static RewardedVideoAdDataHelper sHelper;

    private final List<LineItemCallShowListener> mListeners = new ArrayList<>();
    /**
     * Set by init and never cleared.
     */
    private boolean mInited = false;

    abstract static class LineItemCallShowListener {
        /**
         * The info this listener was built with, which updateTrackInfo later receives.
         */
        private final TrackerInfo mTrackerInfo;

        LineItemCallShowListener(TrackerInfo trackerInfo) {
            mTrackerInfo = trackerInfo;
        }

        abstract void updateTrackInfo(TrackerInfo trackerInfo);
    }

    static synchronized RewardedVideoAdDataHelper getInstance() {
        if (sHelper == null) {
            sHelper = new RewardedVideoAdDataHelper();
        }
        return sHelper;
    }

    boolean isTargetNetwork(TrackerInfo trackerInfo) {
        ILineItem lineItem = trackerInfo == null ? null : trackerInfo.getLineItem();
        // True only for a line item on Network.MOBRAIN. A null TrackerInfo or a null line item is
        // not the target.
        return lineItem != null && lineItem.getNetwork() == Network.MOBRAIN;
    }

    boolean hasInited() {
        return mInited;
    }

    void init(Application application) {
        mInited = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                List<LineItemCallShowListener> listeners;
                synchronized (mListeners) {
                    // Copying and then clearing makes each listener fire once. AdTrackerTest
                    // checks this by getting no new event from a second pause and resume.
                    listeners = new ArrayList<>(mListeners);
                    mListeners.clear();
                }
                for (LineItemCallShowListener listener : listeners) {
                    // Runs on the main thread when any activity resumes, not only the ad's own
                    // screen.
                    listener.updateTrackInfo(listener.mTrackerInfo);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    void registerLineItemCallShowListener(LineItemCallShowListener listener) {
        synchronized (mListeners) {
            mListeners.add(listener);
        }
    }
}
