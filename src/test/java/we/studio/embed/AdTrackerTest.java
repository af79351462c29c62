/*
 * Drives ad callbacks through TaurusXAdsTracker and counts the events the event backend records,
 * to check which callbacks end up as reports. Counts are compared with a value taken inside each
 * test, because the application's init has already recorded events. A call-show of a MOBRAIN ad is
 * held until an activity resumes. An impression is reported even when the line item's extras are
 * empty.
 */
package we.studio.embed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.satori.sdk.io.event.core.openapi.EventIoHolder;
import com.taurusx.ads.core.api.model.LineItem;
import com.taurusx.ads.core.api.model.Network;
import com.taurusx.ads.core.api.tracker.TaurusXAdsTracker;
import com.taurusx.ads.core.api.tracker.TrackerInfo;
import com.taurusx.ads.core.api.tracker.contentinfo.AdContentInfo;
import com.taurusx.ads.mediation.helper.MobrainHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** An ad fired through the ad SDK stand-in reaches each report of EmbedSDK's tracker listener. */
@RunWith(RobolectricTestRunner.class)
public class AdTrackerTest {

    /**
     * Number of events recorded so far by the shared EventIoHolder.
     */
    private static int count() {
        return EventIoHolder.getHolder().getTrackedEvents().size();
    }

    /**
     * Builds a TrackerInfo on the given network with Mobrain extras and full ad content. The same
     * extras are attached whatever network is passed.
     */
    private static TrackerInfo ad(Network network) {
        Map<String, String> extras = new HashMap<>();
        extras.put(MobrainHelper.KEY_NETWORK, "PANGLE");
        extras.put(MobrainHelper.KEY_RIT_ID, "rit-9");
        extras.put(MobrainHelper.KEY_PRE_ECPM, "12.5");
        // The network id comes from the network itself, so it matches the line item's network.
        return new TrackerInfo("unit-1", "reward-video", 2, network.getNetworkId(), "net-unit", 1.5f)
                .setLineItem(new LineItem(network, extras))
                .setAdContentInfo(new AdContentInfo("Title", "Sub", "Body", "Install", "Maker", "com.maker.game",
                        true, "video", "https://maker.example/click"));
    }

    @Test
    public void eachAdEventThatIsReportedEndsAsOneRecordedEvent() {
        TaurusXAdsTracker tracker = TaurusXAdsTracker.getInstance();
        TrackerInfo info = ad(Network.PANGLE);
        int count = count();
        tracker.trackAdRequest(info);
        tracker.trackAdLoaded(info);
        tracker.trackAdCallShow(info);
        // info has no content from here on, so every later call in this test uses the ad without
        // content.
        tracker.trackAdCallShow(info.setAdContentInfo(null));
        assertEquals("request, fill and show with and without content", count + 4, count());
        // A MOBRAIN impression counts at once, unlike a MOBRAIN call-show in the next test.
        tracker.trackAdShown(ad(Network.MOBRAIN));
        tracker.trackAdClosed(info);
        tracker.trackRewarded(info);
        tracker.trackAdClicked(info);
        assertEquals("impression, close, reward and click", count + 8, count());
        // These four callbacks must add no event, so the count stays at the earlier eight.
        tracker.trackAdFailedToLoad(info);
        tracker.trackVideoStarted(info);
        tracker.trackVideoCompleted(info);
        tracker.trackRewardFailed(info);
        assertEquals("only logged", count + 8, count());
    }

    @Test
    public void rewardedAdOfTheTargetNetworkIsReportedOnceItsScreenIsUp() {
        // setup resumes the activity once, so a later pause and resume fires onActivityResumed
        // again.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        int count = count();
        // The MOBRAIN call-show waits for the ad's screen, so no event is recorded yet.
        TaurusXAdsTracker.getInstance().trackAdCallShow(ad(Network.MOBRAIN));
        assertEquals(count, count());
        screen.pause().resume();
        assertEquals(count + 1, count());
        // The first resume cleared the pending listener, so a second resume adds nothing.
        screen.pause().resume();
        assertEquals(count + 1, count());
    }

    @Test
    public void mobrainExtrasThatCannotBeReadStillReportTheImpression() {
        int count = count();
        // With empty extras the Mobrain keys cannot be read, yet exactly one impression must be
        // recorded.
        TaurusXAdsTracker.getInstance().trackAdShown(ad(Network.MOBRAIN)
                .setLineItem(new LineItem(Network.MOBRAIN, Collections.<String, String>emptyMap())));
        assertEquals(count + 1, count());
    }
}
