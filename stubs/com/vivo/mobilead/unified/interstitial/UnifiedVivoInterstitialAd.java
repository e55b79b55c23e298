// Stand-in for vivo's ad SDK, not vivo's code: only what this plug-in calls.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.StandInAds;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private static final String TAG = "UnifiedVivoInterstitialAd";
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load(false);
    }

    public void loadVideoAd() {
        load(true);
    }

    private void load(boolean video) {
        StandInAds.load(params.getPositionId(), () -> listener.onAdReady(video),
                reason -> listener.onAdFailed(new VivoAdError(StandInAds.NO_AD, reason)));
    }

    /**
     * showAd here only logs and reports onAdShow; vivo's SDK displays the ad.
     */
    public void showAd() {
        Log.i(TAG, "show image interstitial " + params.getPositionId());
        listener.onAdShow();
    }

    /**
     * No video plays here, so no completion or close callback follows.
     */
    public void showVideoAd(Activity activity) {
        Log.i(TAG, "show video interstitial " + params.getPositionId());
        listener.onAdShow();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
        }
    }
}
