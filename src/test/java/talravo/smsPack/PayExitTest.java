package talravo.smsPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vivo.account.VivoAccountService;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;

public class PayExitTest extends GameHost {

    @Test
    public void payReportsFailureUnpaidAndSuccessPaid() {
        // The paid answer is false from GameHost, so this order fails.
        SDKHelper.PayShow(0);
        VivoAccountService.setPaid(true);
        SDKHelper.PayShow(1);
        assertEquals(Arrays.asList("Android_Unity_Ads.PayFailure(0)", "Android_Unity_Ads.PaySuccess(1)"), logs("UnityPlayer"));
    }

    @Test
    public void exitGoesThroughVivoAndEndsTheGame() {
        SDKHelper.onExit();
        assertTrue(logs("VivoAccountService").contains("exit confirmed"));
        assertTrue(game.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void whitePackExitEndsTheGameWithoutVivo() {
        SDKHelper.WHITEPACK = true;
        // With WHITEPACK set, the vivo exit prompt must be skipped while the game still ends.
        SDKHelper.onExit();
        assertFalse(logs("VivoAccountService").contains("exit confirmed"));
        assertTrue(game.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
