// Stand-in for vivo's ad SDK, not vivo's code: only what this plug-in calls.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.StandInAds;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/** A filled banner hands its placeholder to onAdReady; destroy takes it off the screen. */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private View view;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.load(params.getPositionId(), () -> {
            view = StandInAds.placeholder(activity, StandInAds.BANNER, listener::onAdClick);
            listener.onAdReady(view);
            if (view.getParent() != null) {
                listener.onAdShow();
            }
        }, reason -> listener.onAdFailed(new VivoAdError(StandInAds.NO_AD, reason)));
    }

    public void destroy() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
