// Stand-in for vivo's ad SDK, not vivo's code: only what this plug-in calls.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.util.Log;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.StandInAds;

/**
 * A filled video reports onAdLoad, then onVideoCached. showAd plays it: onVideoStart, onVideoCompletion
 * at the end, and on close onVideoCloseAfterComplete, or onVideoClose with the seconds played.
 */
public class VivoVideoAd {
    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.load(params.positionId, () -> {
            listener.onAdLoad();
            listener.onVideoCached();
        }, listener::onAdFailed);
    }

    public void showAd(Activity activity) {
        Log.i("VivoVideoAd", "show video " + params.positionId);
        listener.onVideoStart();
        StandInAds.play(activity, listener::onVideoCompletion, seconds -> {
            if (seconds < StandInAds.VIDEO_SECONDS) {
                listener.onVideoClose(seconds);
            } else {
                listener.onVideoCloseAfterComplete();
            }
        });
    }
}
