// Stand-in for vivo's ad SDK, not vivo's code: only what this plug-in calls.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.StandInAds;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/** A filled ad hands a view holding the placeholder to onAdReady; a click on it reports onAdClick. */
public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.load(params.getPositionId(), () -> {
            VivoNativeExpressView view = new VivoNativeExpressView(activity);
            view.addView(StandInAds.placeholder(activity, StandInAds.NATIVE, () -> listener.onAdClick(view)));
            listener.onAdReady(view);
            if (view.getParent() != null) {
                listener.onAdShow(view);
            }
        }, reason -> listener.onAdFailed(new VivoAdError(StandInAds.NO_AD, reason)));
    }
}
