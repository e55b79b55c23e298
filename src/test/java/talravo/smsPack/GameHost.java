/*
 * Base of the Robolectric tests. Before each test it makes a plain Activity the game's window,
 * points SDKHelper at it and puts the plug-in's static fields back to a start state, some through
 * reflection, so that no test sees another's ads, permissions, native slot index or payment
 * answer. Helpers run the main looper, read log messages by tag and list the views on the game's
 * content. initWithTable runs SDKHelper.init against a local table server and waits for the
 * download.
 */
package talravo.smsPack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.vivo.account.VivoAccountService;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cool.uuu.R;
import publisher.TableServer;

/** The game's window for the tests, with the plug-in's static state put back to its start. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {
    protected Activity game;

    @Before
    public void startGame() throws Exception {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        SDKHelper.instance = game;
        SDKHelper.WHITEPACK = false;
        SDKHelper.GET_ID = "432";
        VivoAds.isInit = VivoAds.isAllInit = false;
        SDKHelper.SDK_init("0", "0", "0", "0", "0");
        SDKHelper.SP_Splash_ID = "0";
        // Native slots are cleared after SDK_init, so no native id carries over from an earlier
        // test.
        Arrays.fill(SDKHelper.SP_Native_ID, null);
        VivoAds.mVivoBanner = null;
        setStatic(VivoAds.class, "vivoBannerAd", null);
        setStatic(VivoAds.class, "mNeedRequestPMSList", new ArrayList<String>());
        setStatic(Native.class, "native_id_index", 0);
        // Payments answer unpaid again unless a test sets paid.
        VivoAccountService.setPaid(false);
        // Runs whatever the setup posted, so it cannot fire in the middle of a test.
        idle();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        // setAccessible lets the reset reach fields that are not public.
        field.setAccessible(true);
        field.set(null, value);
    }

    protected static void idle() {
        // Runs the main-looper tasks that are due now; tasks posted with a delay stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitSeconds(int seconds) {
        // Moves the looper clock forward, running delayed tasks that fall due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    protected List<View> gameViews() {
        ViewGroup content = game.findViewById(android.R.id.content);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            views.add(content.getChildAt(i));
        }
        return views;
    }

    /** SDKHelper.init against the stand-in table server, waiting for FileDown's download to end. */
    protected void initWithTable() throws Exception {
        HttpServer server = TableServer.start(RuntimeEnvironment.getApplication().getString(R.string.table_server));
        try {
            SDKHelper.init(game);
            // FileDown logs under its tag whether the download succeeds or fails, so this waits
            // for the first such line, at most 100 rounds of 50 ms, which is 5 seconds.
            for (int i = 0; i < 100 && ShadowLog.getLogsForTag("FileDown").isEmpty(); i++) {
                Thread.sleep(50);
            }
        } finally {
            // Stops the server at once, whether the download ended or the wait ran out.
            server.stop(0);
        }
    }
}
