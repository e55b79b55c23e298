// Stand-in for vivo's account, payment and exit service, written from VivoLogi's calls alone (not
// vivo's code): no account is ever signed in, payment answers unpaid unless a test sets it to paid,
// and exit confirms at once.
package com.vivo.account;

import android.app.Activity;
import android.util.Log;

import java.util.function.Consumer;

public class VivoAccountService {
    private static final String TAG = "VivoAccountService";
    private static boolean paid;

    /** For tests only: what the next payments answer. */
    public static void setPaid(boolean answer) {
        paid = answer;
    }

    /** Hands the signed-in account's id to onResult: null, since no account is signed in. */
    public static void login(Activity activity, Consumer<String> onResult) {
        Log.i(TAG, "login: no account signed in");
        onResult.accept(null);
    }

    /** Hands true to onResult when the order was paid. */
    public static void pay(Activity activity, int priceFen, String name, String desc, Consumer<Boolean> onResult) {
        Log.i(TAG, "pay " + priceFen + " fen for " + name + ": " + (paid ? "paid" : "unpaid"));
        onResult.accept(paid);
    }

    /** Asks the player to leave the game; the stand-in confirms at once. */
    public static void exit(Activity activity, Runnable onConfirm) {
        Log.i(TAG, "exit confirmed");
        onConfirm.run();
    }
}
