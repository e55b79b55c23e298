/*
 * Runs the whole plug-in once as the game would, printing Robolectric's log to standard output
 * with a "==" line after each step: the table download, ad initialisation, a banner shown, hidden
 * and shown again, a native ad, a reward video watched and closed, an interstitial, a payment, the
 * splash and exit. It asserts nothing, so the printed lines are its result. The table server is
 * stopped in finally, whatever a step throws.
 */
package talravo.smsPack;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.vivo.mobilead.StandInAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

import cool.uuu.R;
import publisher.TableServer;

/**
 * The game's part, with Robolectric as the Android host: starts the stand-in table server, makes a
 * plain Activity the game's window and calls SDKHelper as the game's scripts do, printing the log.
 * Run: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void play() throws Exception {
        // Sends every log line to standard output, so the SDK calls appear between the "==" lines.
        ShadowLog.stream = System.out;
        Application application = RuntimeEnvironment.getApplication();
        HttpServer server = TableServer.start(application.getString(R.string.table_server));
        try {
            // ApplicationVivo comes before SDK_init; AdsInitTest shows that without it nothing
            // initialises.
            VivoAds.ApplicationVivo(application);
            Activity game = Robolectric.buildActivity(Activity.class).setup().get();
            // Grants all four permissions of the plug-in's request, so SDK_init can initialise
            // without showing a request.
            shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_CALENDAR, Manifest.permission.ACCESS_FINE_LOCATION);
            ViewGroup content = game.findViewById(android.R.id.content);

            SDKHelper.init(game);
            // Polls for at most 5 seconds, 50 rounds of 100 ms, until the A entry is non-empty; if
            // it is still empty the run goes on and prints it as empty.
            for (int i = 0; i < 50 && FileDown.getSplashFailAd("A").isEmpty(); i++) {
                Thread.sleep(100);
            }
            System.out.println("== table A: " + FileDown.getSplashFailAd("A"));
            SDKHelper.SDK_init("inter", "video", "banner", "floaticon", "intervideo");
            SDKHelper.SDK_native(0, "native");
            idle();
            System.out.println("== SDK_init: isInit " + VivoAds.isInit + ", views on the game: " + content.getChildCount());
            SDKHelper.spBanner(SDKHelper.Banner_BOTTOM, 0);
            idle();
            System.out.println("== spBanner: views on the game: " + content.getChildCount());
            SDKHelper.visableBanner(false);
            idle();
            System.out.println("== visableBanner(false): views on the game: " + content.getChildCount());
            SDKHelper.visableBanner(true);
            idle();
            System.out.println("== visableBanner(true): views on the game: " + content.getChildCount());
            SDKHelper.spNative();
            idle();
            System.out.println("== spNative: dialog showing " + Native.dialog.isShowing());
            SDKHelper.spVidio();
            idle();
            // Advances looper time by the full video length, so the video reaches its end before
            // the close click on the next line.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(StandInAds.VIDEO_SECONDS));
            ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
            System.out.println("== spVidio: watched to the end and closed");
            SDKHelper.spInters();
            idle();
            SDKHelper.PayShow(0);
            idle();

            SDKHelper.spSplash();
            Intent splash = null;
            // Polls in real time, for at most 5 seconds, for the activity that spSplash starts.
            for (int i = 0; i < 50 && splash == null; i++) {
                Thread.sleep(100);
                splash = shadowOf(game).getNextStartedActivity();
            }
            System.out.println("== spSplash started " + splash.getComponent().getClassName());
            // Builds the splash from the very intent spSplash sent, then gives it 15 seconds of
            // looper time to show and move on.
            Robolectric.buildActivity(SplashActivity.class, splash).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

            SDKHelper.onExit();
            idle();
            System.out.println("== onExit: game finishing " + game.isFinishing()
                    + ", process ended " + ShadowProcess.wasKilled(android.os.Process.myPid()));
        } finally {
            server.stop(0);
        }
    }

    /**
     * Runs the main-looper tasks that are due now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
