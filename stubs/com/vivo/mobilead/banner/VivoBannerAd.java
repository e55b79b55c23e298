// Stand-in for vivo's ad SDK, not vivo's code: only what this plug-in calls.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.StandInAds;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Loads on creation: getAdView gives the placeholder of a filled banner, null when there is no ad;
 * destroy takes it off the screen.
 */
public class VivoBannerAd {
    private View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        StandInAds.load(params.positionId, () -> {
            listener.onAdReady();
            if (adView != null && adView.getParent() != null) {
                listener.onAdShow();
            }
        }, reason -> listener.onAdFailed(new VivoAdError(StandInAds.NO_AD, reason)));
        if (StandInAds.fills(params.positionId)) {
            adView = StandInAds.placeholder(activity, StandInAds.BANNER, listener::onAdClick);
        }
    }

    public void setShowClose(boolean showClose) {
    }

    /**
     * Ignored in this stub; vivo's banner refreshes at this interval.
     */
    public void setRefresh(int seconds) {
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }
}
