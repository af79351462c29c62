/*
 * Tests that EmbedSDK's report calls end as events in the EventIoHolder. Each test reads the
 * holder's list, which gains one entry per tracked event, and compares it with a count taken
 * before its own reports. The three tests check the user id attached to events, how global event
 * properties merge with an event's own parameters, and which calls record nothing.
 */
package we.studio.embed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.satori.sdk.io.event.core.openapi.EventIoHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Every report of the SDK's public API ends as a recorded event, after TrackManager's filters. */
@RunWith(RobolectricTestRunner.class)
public class ReportApiTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * getTrackedEvents returns a fresh copy on each call, so a list taken earlier does not grow
     * later.
     */
    private static List<EventIoHolder.TrackedEvent> events() {
        return EventIoHolder.getHolder().getTrackedEvents();
    }

    private static EventIoHolder.TrackedEvent last() {
        List<EventIoHolder.TrackedEvent> events = events();
        // This throws on an empty holder, so callers use it only after a report that records an
        // event.
        return events.get(events.size() - 1);
    }

    /**
     * Takes key/value pairs: params("level", "3", "boss", "") gives {level=3, boss=""}. An odd
     * count fails on keyValues[i + 1], and a repeated key keeps its last value.
     */
    private static Map<String, String> params(String... keyValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        return params;
    }

    @Test
    public void everyReportIsRecordedUnderTheUserIdInForce() {
        EmbedSDK.setUserAppId(context, "player-7");
        // The holder also keeps events from earlier reports, so the checks below look only at
        // events after this count.
        int count = events().size();
        EmbedSDK.reportSignUpSuccess(context, "email");
        EmbedSDK.reportSignUpFailed(context, "email", "taken");
        EmbedSDK.reportLogInSuccess(context, "email");
        EmbedSDK.reportLogInFailed(context, "email", "wrong password");
        EmbedSDK.reportLogOutSuccess(context);
        EmbedSDK.reportLogOutFailed(context, "offline");
        EmbedSDK.reportPurchaseRequest(context, "gems_100", "USD", "0.99");
        EmbedSDK.reportPurchaseSuccess(context, "gems_100", "USD", "0.99");
        EmbedSDK.reportPurchaseFailed(context, "gems_100", "USD", "0.99", "declined");
        EmbedSDK.reportPurchaseCancel(context, "gems_100", "USD", "0.99");
        EmbedSDK.reportSubRequest(context, "vip_month", "USD", "4.99");
        EmbedSDK.reportSubSuccess(context, "vip_month", "USD", "4.99");
        EmbedSDK.reportSubFailed(context, "vip_month", "USD", "4.99", "declined");
        EmbedSDK.reportSubCancel(context, "vip_month", "USD", "4.99");
        EmbedSDK.reportUserADReward(context, "pangle", "unit-1", "USD", "0.02");
        EmbedSDK.reportCustomEvent(context, "level_up", params("level", "3", "boss", ""));
        // Sixteen calls above, and each records exactly one event.
        assertEquals(count + 16, events().size());
        for (EventIoHolder.TrackedEvent event : events().subList(count, count + 16)) {
            assertEquals("player-7", event.customerUserId);
        }
        assertEquals("level_up", last().name);
        // The "boss" entry with value "" is missing from the recorded params.
        assertEquals("empty values are dropped", params("level", "3"), last().params);
    }

    @Test
    public void globalEventPropertiesJoinLaterEventsUntilRemoved() {
        EmbedSDK.setEventProperty(context, "channel", "store");
        EmbedSDK.reportCustomEvent(context, "level_up", params("level", "3"));
        assertEquals(params("level", "3", "channel", "store"), last().params);
        EmbedSDK.reportCustomEvent(context, "level_up", params("channel", "ad"));
        // The event's own "channel" overrides the global one rather than being replaced by it.
        assertEquals("the event's own value stays", params("channel", "ad"), last().params);
        EmbedSDK.removeEventProperty(context, "channel");
        EmbedSDK.reportCustomEvent(context, "level_up", params("level", "4"));
        assertEquals(params("level", "4"), last().params);
    }

    @Test
    public void debugModeAndNamelessCustomEventsReportNothing() {
        int count = events().size();
        // A nameless event is reported before debug mode is on, so it records nothing on its own.
        EmbedSDK.reportCustomEvent(context, "", params("level", "3"));
        EmbedSDK.getInstance().enableDebugMode(true);
        EmbedSDK.reportLogInSuccess(context, "email");
        // With debug mode on, even null params record nothing.
        EmbedSDK.reportCustomEvent(context, "level_up", null);
        assertEquals(count, events().size());
        // fire() has been called on the holder, yet the count is unchanged.
        assertTrue(EventIoHolder.getHolder().isFired());
    }
}
