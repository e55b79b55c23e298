// Stand-in for vivo's ad SDK, not vivo's code: only what this plug-in calls.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.StandInAds;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * A filled reward video reports onAdReady, then onVideoCached to its MediaListener. showAd plays it:
 * onVideoCompletion and onRewardVerify once it has played to the end, onAdClose when it is closed.
 */
public class UnifiedVivoRewardVideoAd {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        StandInAds.load(params.getPositionId(), () -> {
            listener.onAdReady();
            if (mediaListener != null) {
                mediaListener.onVideoCached();
            }
        }, reason -> listener.onAdFailed(new VivoAdError(StandInAds.NO_AD, reason)));
    }

    public void showAd(Activity activity) {
        Log.i("UnifiedVivoRewardVideoAd", "show reward video " + params.getPositionId());
        listener.onAdShow();
        StandInAds.play(activity, () -> {
            if (mediaListener != null) {
                mediaListener.onVideoCompletion();
            }
            listener.onRewardVerify();
        }, seconds -> listener.onAdClose());
    }
}
