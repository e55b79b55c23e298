// Stand-in for vivo's ad SDK, not vivo's code: only what this plug-in calls.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.StandInAds;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * showAd here only logs and reports onAdShow; vivo's SDK displays the interstitial.
 */
public class VivoInterstitialAd {
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        StandInAds.load(params.positionId, listener::onAdReady,
                reason -> listener.onAdFailed(new VivoAdError(StandInAds.NO_AD, reason)));
    }

    public void showAd() {
        Log.i("VivoInterstitialAd", "show interstitial " + params.positionId);
        listener.onAdShow();
    }
}
