// Stand-in for vivo's ad service, not vivo's code: the fill rule and the placeholder that every
// stand-in ad class of com.vivo.* shares.
package com.vivo.mobilead;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Consumer;

public final class StandInAds {
    /** Error code of every failed load: the position id has no ad. */
    public static final int NO_AD = 402;
    public static final int BANNER = 0xFF1565C0, NATIVE = 0xFF2E7D32, FLOAT_ICON = 0xFFEF6C00, SPLASH = 0xFF6A1B9A;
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
}
