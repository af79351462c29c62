/*
 * Tests what EmbedSDK reports around the activity lifecycle and around ad show, click and close,
 * measured by the events the backend records. idle moves the main looper's clock forward. That
 * fires the engagement timer and puts real time between callbacks. Each test starts after the
 * application's init, which recorded the first install as event 0. The engagement tests expect a
 * 30 s session. The ad tests use EmbedConstant's EC and BR thresholds to place clicks and returns
 * just inside or just past them.
 */
package we.studio.embed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.satori.sdk.io.event.core.openapi.EventIoHolder;
import com.taurusx.ads.core.api.model.LineItem;
import com.taurusx.ads.core.api.model.Network;
import com.taurusx.ads.core.api.tracker.TaurusXAdsTracker;
import com.taurusx.ads.core.api.tracker.TrackerInfo;

import honey.tianmi.wild.TestUnityApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** Init, app start and engagement on foreground and background, and the EC and BR timers around an ad. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTimerTest {

    private static List<EventIoHolder.TrackedEvent> events() {
        return EventIoHolder.getHolder().getTrackedEvents();
    }

    /**
     * Moves the main looper's clock forward and runs every delayed message due in that time, such
     * as the engagement runnable.
     */
    static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * A PANGLE ad with no extras, so RewardedVideoAdDataHelper never treats it as its target
     * network.
     */
    static final TrackerInfo AD = new TrackerInfo("unit-1", "reward-video", 2, 3, "net-unit", 1.5f)
            .setLineItem(new LineItem(Network.PANGLE, Collections.<String, String>emptyMap()));

    @Test
    public void initReportsFirstInstallOnceAndStoresIt() {
        // The application's init reported first install with no parameters and stored its marker.
        assertEquals(1, events().size());
        assertTrue(events().get(0).params.isEmpty());
        assertTrue(EmbedSPUtil.contains(StringFog.decrypt("")));
        // A second init must not report first install again.
        EmbedSDK.getInstance().init(EmbedSDK.getInstance().getContext());
        assertEquals(1, events().size());
    }

    @Test
    public void initFromAnActivityStartsTheEventBackend() {
        // Clearing isInit and the backend holder lets init run again, now from an Activity
        // context, and start a fresh backend.
        TestUnityApplication.reset("we.studio.embed.EmbedSDK", "isInit", false);
        TestUnityApplication.reset("com.satori.sdk.io.event.core.openapi.EventIoHolder", "sHolder", null);
        EmbedSDK.getInstance().init(Robolectric.buildActivity(Activity.class).get());
        assertTrue(EventIoHolder.getHolder().isFired());
    }

    @Test
    public void foregroundReportsAppStartAndEngagementUntilBackground() {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // setup resumes the activity, which adds one app start to the first install.
        assertEquals("app start", 2, events().size());
        idle(30);
        // After 30 s the engagement timer has fired once, reporting one whole session.
        assertEquals("a whole session", 3, events().size());
        idle(15);
        activity.pause().stop();
        // Going to the background 15 s into the next session reports those 15 s as one engagement.
        assertEquals("the residue of 15 s", 4, events().size());
        idle(120);
        // The timer was removed on stop, so nothing fires while the app is in the background.
        assertEquals("no engagement in the background", 4, events().size());
    }

    @Test
    public void backgroundAfterWholeSessionsReportsNoResidue() {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        idle(60);
        int count = events().size();
        activity.pause().stop();
        // After exactly two sessions the leftover is 0 s, and interruptEMTimer reports nothing for
        // 0.
        assertEquals(count, events().size());
    }

    @Test
    public void appStartIsReportedAtMostOncePerMinute() {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        idle(1);
        activity.pause().stop();
        idle(10);
        int count = events().size();
        activity.restart();
        // The restart comes about 11 s after the app start at setup, so no new app start is
        // reported.
        assertEquals(count, events().size());
        idle(1);
        activity.stop();
        idle(61);
        count = events().size();
        activity.restart();
        // The restart comes about 73 s after the first app start, so one new app start is
        // reported.
        assertEquals(count + 1, events().size());
    }

    @Test
    public void clickSoonAfterShowReportsTheEcTimerAndLateClickDoesNot() {
        // trackAdShown starts the EC timer.
        TaurusXAdsTracker.getInstance().trackAdShown(AD);
        int count = events().size();
        idle(10);
        TaurusXAdsTracker.getInstance().trackAdClicked(AD);
        // A click 10 s after the show, under the EC threshold, reports the EC timer along with the
        // click.
        assertEquals("EC timer and click", count + 2, events().size());

        TaurusXAdsTracker.getInstance().trackAdShown(AD);
        count = events().size();
        idle(EmbedConstant.getECThreshold() + 1);
        TaurusXAdsTracker.getInstance().trackAdClicked(AD);
        // Past the EC threshold, the click is reported alone.
        assertEquals("click only", count + 1, events().size());
    }

    @Test
    public void closingTheAdEndsTheEcTimerWithoutReport() {
        TaurusXAdsTracker.getInstance().trackAdShown(AD);
        int count = events().size();
        // Closing ends the EC timer with no EC report.
        TaurusXAdsTracker.getInstance().trackAdClosed(AD);
        assertEquals("close only", count + 1, events().size());
        // The EC marker key must be gone after the close.
        assertTrue(!EmbedSPUtil.contains(StringFog.decrypt("")));
    }

    @Test
    public void returningSoonAfterAClickReportsTheBrTimerAndLateReturnDoesNot() {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        idle(1);
        // The click starts the BR timer, and the activity then leaves the foreground.
        TaurusXAdsTracker.getInstance().trackAdClicked(AD);
        activity.pause().stop();
        idle(20);
        int count = events().size();
        activity.restart();
        // Coming back 20 s after the click, under the BR threshold, reports the BR timer. No app
        // start is added, since the last one was about 21 s earlier.
        assertEquals("BR timer", count + 1, events().size());

        TaurusXAdsTracker.getInstance().trackAdClicked(AD);
        idle(1);
        activity.stop();
        idle(EmbedConstant.getBRThreshold() + 1);
        count = events().size();
        activity.restart();
        // Coming back past the BR threshold gives only the app start, and that event carries no
        // parameters.
        assertEquals("app start only", count + 1, events().size());
        assertTrue(events().get(count).params.isEmpty());
    }
}
