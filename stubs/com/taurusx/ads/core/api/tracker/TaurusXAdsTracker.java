/*
 * Stand-in for the TaurusX ad SDK, which no registry serves and which is not rebuilt here:
 * only the members that the app calls, so that its code runs and ads can be fired at it.
 */
package com.taurusx.ads.core.api.tracker;

import java.util.ArrayList;
import java.util.List;

/** Holds the registered listeners and passes each ad event on to them. */
public class TaurusXAdsTracker {
    private static TaurusXAdsTracker sInstance;

    private final List<SimpleTrackerListener> mListeners = new ArrayList<>();

    public static synchronized TaurusXAdsTracker getInstance() {
        if (sInstance == null) {
            sInstance = new TaurusXAdsTracker();
        }
        return sInstance;
    }

    public synchronized void registerListener(SimpleTrackerListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    private synchronized List<SimpleTrackerListener> listeners() {
        return new ArrayList<>(mListeners);
    }

    public void trackAdRequest(TrackerInfo info) {
        for (SimpleTrackerListener l : listeners()) l.onAdRequest(info);
    }

    public void trackAdLoaded(TrackerInfo info) {
        for (SimpleTrackerListener l : listeners()) l.onAdLoaded(info);
    }

    public void trackAdCallShow(TrackerInfo info) {
        for (SimpleTrackerListener l : listeners()) l.onAdCallShow(info);
    }

    public void trackAdShown(TrackerInfo info) {
        for (SimpleTrackerListener l : listeners()) l.onAdShown(info);
    }

    public void trackAdClicked(TrackerInfo info) {
        for (SimpleTrackerListener l : listeners()) l.onAdClicked(info);
    }

    public void trackAdClosed(TrackerInfo info) {
        for (SimpleTrackerListener l : listeners()) l.onAdClosed(info);
    }

    public void trackAdFailedToLoad(TrackerInfo info) {
        for (SimpleTrackerListener l : listeners()) l.onAdFailedToLoad(info);
    }

    public void trackVideoStarted(TrackerInfo info) {
        for (SimpleTrackerListener l : listeners()) l.onVideoStarted(info);
    }

    public void trackVideoCompleted(TrackerInfo info) {
        for (SimpleTrackerListener l : listeners()) l.onVideoCompleted(info);
    }

    public void trackRewarded(TrackerInfo info) {
        for (SimpleTrackerListener l : listeners()) l.onRewarded(info);
    }

    public void trackRewardFailed(TrackerInfo info) {
        for (SimpleTrackerListener l : listeners()) l.onRewardFailed(info);
    }
}
