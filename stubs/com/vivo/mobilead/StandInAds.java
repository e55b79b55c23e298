// Stand-in for vivo's ad service, not vivo's code: the fill rule and the placeholder that every
// stand-in ad class of com.vivo.* shares.
package com.vivo.mobilead;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final class StandInAds {
    /** Error code of every failed load: the position id has no ad. */
    public static final int NO_AD = 402;
    public static final int BANNER = 0xFF1565C0, NATIVE = 0xFF2E7D32, FLOAT_ICON = 0xFFEF6C00, SPLASH = 0xFF6A1B9A, VIDEO = 0xFFC62828;
    /** How long a video ad plays. */
    public static final int VIDEO_SECONDS = 15;
    private static final String TAG = "StandInAds";

    private StandInAds() {
    }

    /** The fill rule: a position id that is null, empty or "0" has no ad, any other id fills. */
    public static boolean fills(String positionId) {
        return positionId != null && !positionId.isEmpty() && !"0".equals(positionId);
    }

    /** Answers a load by the fill rule, later on the main looper, never inside the load call. */
    public static void load(String positionId, Runnable filled, Consumer<String> failed) {
        boolean fills = fills(positionId);
        Log.i(TAG, "load " + positionId + (fills ? ": filled" : ": no ad"));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fills) {
                filled.run();
            } else {
                failed.accept("no ad for position id " + positionId);
            }
        });
    }

    /** A solid block with the word 广告; a click on it runs onClick. */
    public static TextView placeholder(Context context, int color, Runnable onClick) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(48, 24, 48, 24);
        view.setOnClickListener(v -> onClick.run());
        return view;
    }

    /**
     * Plays a video ad: a full-window block that runs ended once it has played VIDEO_SECONDS. A click
     * on it is the player's close button: it closes the video, early or after the end, and hands
     * closed the seconds played.
     */
    public static void play(Activity activity, Runnable ended, IntConsumer closed) {
        long start = SystemClock.uptimeMillis();
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder(activity, VIDEO, () -> {
            dialog.dismiss();
            closed.accept((int) Math.min(VIDEO_SECONDS, (SystemClock.uptimeMillis() - start) / 1000));
        }));
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) {
                ended.run();
            }
        }, VIDEO_SECONDS * 1000L);
    }
}
