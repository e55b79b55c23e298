/*
 * Wraps vivo's account service for the game: login only logs the open id it is handed, payment
 * sends its answer back through SDKHelper.PaySuccess or PayFailure with the same id, and exit runs
 * FileDown.onExit once the service confirms.
 */
package talravo.smsPack;

import android.util.Log;

import com.vivo.account.VivoAccountService;

/**
 * vivo's account, payment and exit calls.
 */
public class VivoLogi {
    private static final String TAG = "VivoLogi";

    public static void Login() {
        VivoAccountService.login(SDKHelper.instance, openId -> Log.i(TAG, "login: " + openId));
    }

    // Orders SDKHelper.smsInfo[id]: price in fen, name, description.
    public static void setPay(final int id) {
        // info[0] must parse as an int, or parseInt throws before any order is placed.
        String[] info = SDKHelper.smsInfo[id];
        VivoAccountService.pay(SDKHelper.instance, Integer.parseInt(info[0]), info[1], info[2], paid -> {
            if (paid) {
                SDKHelper.PaySuccess(id);
            } else {
                SDKHelper.PayFailure(id);
            }
        });
    }

    public static void Out() {
        VivoAccountService.exit(SDKHelper.instance, FileDown::onExit);
    }
}
