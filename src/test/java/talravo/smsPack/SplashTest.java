/*
 * Checks the splash flow. spSplash starts SplashActivity after a delay. A filled splash ad
 * finishes the splash and logs in once it is dismissed. A missing ad finishes at once, logs in and
 * shows the ads the server table lists under A. A dismissal while paused moves on only at resume,
 * and Back does not leave the splash.
 */
package talravo.smsPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.vivo.mobilead.StandInAds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashTest extends GameHost {

    private ActivityController<SplashActivity> startSplash() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        return splash;
    }

    private static boolean loggedIn() {
        return logs("VivoLogi").contains("login: null");
    }

    @Test
    public void spSplashStartsTheSplashAfterASecond() throws Exception {
        SDKHelper.spSplash();
        // Nothing is started during the call itself; the loop then sleeps in real time, at most 40
        // rounds of 50 ms, rather than advancing the looper.
        assertNull(shadowOf(game).getNextStartedActivity());
        Intent started = null;
        for (int i = 0; i < 40 && started == null; i++) {
            Thread.sleep(50);
            started = shadowOf(game).getNextStartedActivity();
        }
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aFilledSplashFinishesAndLogsInAfterItsDismissal() {
        SDKHelper.SP_Splash_ID = "s";
        SplashActivity splash = startSplash().get();
        assertFalse(splash.isFinishing());
        // Three seconds of looper time are enough here for the filled splash to be dismissed.
        waitSeconds(3);
        assertTrue(splash.isFinishing());
        assertTrue(loggedIn());
    }

    @Test
    public void noSplashAdFinishesLogsInAndShowsTheTableAds() throws Exception {
        // Loads the table whose A entry lists inter, native and video, so the missing splash ad
        // leads to those ads.
        initWithTable();
        SDKHelper.SP_Vidio_ID = "v";
        SplashActivity splash = startSplash().get();
        assertTrue(splash.isFinishing());
        assertTrue(loggedIn());
        // Plays the table's video to its full length, which must send the reward.
        waitSeconds(StandInAds.VIDEO_SECONDS);
        assertTrue(logs("UnityPlayer").contains("Android_Unity_Ads.VideoHandleAds(0)"));
    }

    @Test
    public void aDismissalWhilePausedMovesOnOnlyOnResume() {
        SDKHelper.SP_Splash_ID = "s";
        ActivityController<SplashActivity> splash = startSplash();
        splash.pause();
        // The dismissal falls inside the pause, so finishing must wait for the resume below.
        waitSeconds(3);
        assertFalse(splash.get().isFinishing());
        splash.resume();
        assertTrue(splash.get().isFinishing());
        assertTrue(loggedIn());
    }

    @Test
    public void backDoesNotLeaveTheSplash() {
        SDKHelper.SP_Splash_ID = "s";
        SplashActivity splash = startSplash().get();
        // onKeyDown returns true, consuming Back, and the splash must not finish.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
    }
}
