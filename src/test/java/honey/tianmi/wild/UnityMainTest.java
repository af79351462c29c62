/*
 * Launches UnityMain with a launcher intent and follows its hand-off to UnityPlayerActivity. The
 * first launch starts the player and finishes. While the player lives, it is
 * UnityApplication.mUnityActivity, and a second launch starts nothing and finishes. Destroying the
 * player clears that field. The test ends by checking that the event backend was started and
 * recorded at least two events.
 */
package honey.tianmi.wild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.satori.sdk.io.event.core.openapi.EventIoHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app the way Android does: the launcher intent to UnityMain, with the application from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class UnityMainTest {

    /**
     * Uses the same action, category and component a launcher uses, so UnityMain sees an ordinary
     * launch.
     */
    private static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), UnityMain.class.getName());
    }

    @Test
    public void launchHandsOnToUnityPlayerOnceAndThenJustFinishes() {
        // The application must be UnityApplication or a subclass, whose onCreate initialises
        // EmbedSDK before any activity runs.
        assertTrue(RuntimeEnvironment.getApplication() instanceof UnityApplication);
        UnityMain main = Robolectric.buildActivity(UnityMain.class, launcherIntent()).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        System.out.println("UnityMain handed on to: " + next.getComponent().getClassName());
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());

        // Built from the exact intent UnityMain started.
        ActivityController<UnityPlayerActivity> player = Robolectric.buildActivity(UnityPlayerActivity.class, next).setup();
        assertSame(player.get(), UnityApplication.mUnityActivity);

        // The player is still alive here, so UnityMain must not start another one.
        UnityMain again = Robolectric.buildActivity(UnityMain.class, launcherIntent()).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(again.isFinishing());

        // Goes through pause and stop before destroy, as a real close does. onDestroy then clears
        // the field because it still points at this player.
        player.pause().stop().destroy();
        assertNull(UnityApplication.mUnityActivity);

        // isFired shows that the event backend was started when EmbedSDK was initialised.
        assertTrue(EventIoHolder.getHolder().isFired());
        for (EventIoHolder.TrackedEvent event : EventIoHolder.getHolder().getTrackedEvents()) {
            System.out.println("EventIO recorded: " + event);
        }
        // first install at init, app start when UnityMain came to the foreground
        assertTrue(EventIoHolder.getHolder().getTrackedEvents().size() >= 2);
    }
}
