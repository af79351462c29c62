/*
 * Tests how the SDK pulls remote config from a local HttpServer. serve starts a server that counts
 * each request to /config, gives every request the same status and body, and points the SDK's
 * config url at it. Each test starts a pull, either with a custom event after idling past
 * REFRESH_CONFIG_TIME_UNIT or with a launcher activity start. The pull finishes off the test
 * thread, so the test polls with await before asserting. The shared requests counter shows whether
 * a pull reached the server.
 */
package we.studio.embed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.satori.sdk.io.event.core.openapi.EventIoHolder;
import com.sun.net.httpserver.HttpServer;
import com.taurusx.ads.core.api.tracker.TaurusXAdsTracker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

/** The event-expired config and the remote platform config, pulled from a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The server's handler thread writes this counter and the test thread reads it, so it must be
     * atomic.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;

    /** Serves the body with the status on 127.0.0.1 and points the SDK's config url at it. */
    private void serve(final int status, String body) throws Exception {
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, which is read back when the url is built below.
        // Backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config", exchange -> {
            requests.incrementAndGet();
            // A fixed length of bytes.length is declared before the body is written. The same
            // status goes out on every request, including 500.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        EmbedSDK.getInstance().setEventExpiredConfigUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/config");
    }

    @After
    public void stop() {
        // Every test calls serve first, so server is set here. stop(0) closes it without waiting
        // for open exchanges.
        server.stop(0);
    }

    private static int count() {
        return EventIoHolder.getHolder().getTrackedEvents().size();
    }

    /**
     * Polls up to 100 times at 50 ms each, about 5 s in all. It returns quietly on timeout, so the
     * caller's asserts are what fail.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
        }
    }

    private void customEventAnHourLater() {
        // Advances one unit past REFRESH_CONFIG_TIME_UNIT, so the custom event that follows finds
        // a pull due.
        LifecycleTimerTest.idle(EmbedConstant.REFRESH_CONFIG_TIME_UNIT + 1);
        EmbedSDK.reportCustomEvent(context, "level_up", Collections.singletonMap("level", "3"));
    }

    @Test
    public void eventExpiredDateIsPulledAtMostOncePerRefreshUnit() throws Exception {
        serve(200, "{\"\": {\"\": \"7\"}}");
        EmbedSDK.getInstance().enableEventExpired(false);
        customEventAnHourLater();
        // the pull stores its time after the value: wait for both, as the next event reads the stored time
        await(() -> EmbedConstant.eventExpiredDate == 7
                && Long.valueOf(EmbedConstant.refreshTime).equals(EmbedSPUtil.get(StringFog.decrypt(""), 0L)));
        assertEquals(7, EmbedConstant.eventExpiredDate);
        // The expiry in millis is the pulled day count times EVENT_EXPIRED_TIME_UNIT: 7 × unit.
        assertEquals(7 * EmbedConstant.EVENT_EXPIRED_TIME_UNIT, EmbedConstant.getExpiredDateMillis());
        int pulls = requests.get();
        EmbedSDK.reportCustomEvent(context, "level_up", Collections.singletonMap("level", "4"));
        // No idle step comes before this second event. After 200 ms the request count must still
        // equal pulls.
        Thread.sleep(200);
        assertEquals("within the hour it is not pulled again", pulls, requests.get());
    }

    @Test
    public void failedPullKeepsTheStoredExpiredDate() throws Exception {
        serve(500, "{\"\": {\"\": \"7\"}}");
        EmbedSDK.getInstance().enableEventExpired(false);
        // The value is read before the pull, so the assert below compares it with whatever the
        // failed pull left.
        long stored = EmbedConstant.eventExpiredDate;
        customEventAnHourLater();
        await(() -> requests.get() > 0);
        // The request has arrived, but its 500 answer may still be in handling. The extra wait
        // lets that finish before the check.
        Thread.sleep(200);
        assertEquals(stored, EmbedConstant.eventExpiredDate);
    }

    @Test
    public void launcherStartPullsThresholdsAndEventsTurnedOff() throws Exception {
        serve(200, "{\"\": \"5\", \"disable_events\": [\"level_up\"]}");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(StringFog.decrypt(""));
        // setup drives the launcher activity through its start-up lifecycle, and that start
        // triggers the pull.
        Robolectric.buildActivity(Activity.class, launcher).setup();
        // level_up being disabled shows the pulled config has been applied.
        await(() -> RemoteConfigManager.disableReportEvent("level_up"));
        assertEquals(5, EmbedConstant.getECThreshold());
        int count = count();
        EmbedSDK.reportCustomEvent(context, "level_up", Collections.singletonMap("level", "3"));
        EmbedSDK.reportCustomEvent(context, "boss_down", Collections.singletonMap("boss", "1"));
        // Of the two events, only boss_down is recorded, so the count grows by exactly 1.
        assertEquals("only the event that stays on", count + 1, count());

        TaurusXAdsTracker.getInstance().trackAdShown(LifecycleTimerTest.AD);
        count = count();
        // Between shown and clicked, 10 s pass, more than the pulled threshold of 5. Only the
        // click event is recorded.
        LifecycleTimerTest.idle(10);
        TaurusXAdsTracker.getInstance().trackAdClicked(LifecycleTimerTest.AD);
        assertEquals("a click after 10 s is past the remote EC threshold: click only", count + 1, count());
    }
}
