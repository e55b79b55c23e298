package talravo.smsPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.StandInAds;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Banner, interstitial and reward video, as the game calls them. */
public class AdsTest extends GameHost {
    /**
     * The message the game gets as its video reward; tests search the UnityPlayer log lines for
     * it.
     */
    private static final String VIDEO_REWARD = "Android_Unity_Ads.VideoHandleAds(0)";

    private static int verticalGravity(View banner) {
        // Masking keeps only the vertical bits, so BOTTOM or TOP compares alone, whatever
        // horizontal gravity the banner also has.
        return ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK;
    }

    private static void watchVideoToTheEnd() {
        waitSeconds(StandInAds.VIDEO_SECONDS);
    }

    private static void closeVideo() {
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    @Test
    public void bannerShowsAtTheBottomHidesAndComesBack() {
        SDKHelper.SP_Banner_ID = "b";
        SDKHelper.spBanner(SDKHelper.Banner_BOTTOM, 0);
        idle();
        assertEquals(1, gameViews().size());
        assertEquals(Gravity.BOTTOM, verticalGravity(gameViews().get(0)));
        // Hiding must remove the banner view from the content, and showing again must add it back
        // with the same bottom gravity.
        SDKHelper.visableBanner(false);
        idle();
        assertEquals(0, gameViews().size());
        SDKHelper.visableBanner(true);
        idle();
        assertEquals(1, gameViews().size());
        assertEquals(Gravity.BOTTOM, verticalGravity(gameViews().get(0)));
    }

    @Test
    public void legacyBannerHides() {
        SDKHelper.SP_Banner_ID = "b";
        VivoAds.BannerInit(SDKHelper.Banner_BOTTOM, 0);
        idle();
        assertEquals(1, gameViews().size());
        SDKHelper.visableBanner(false);
        idle();
        assertEquals(0, gameViews().size());
    }

    @Test
    public void bannerTopShowsAtTheTop() {
        SDKHelper.SP_Banner_ID = "b";
        SDKHelper.spBanner(SDKHelper.Banner_TOP, 0);
        idle();
        assertEquals(Gravity.TOP, verticalGravity(gameViews().get(0)));
    }

    @Test
    public void bannerWithNoAdAddsNothing() {
        // No banner id is set here, so the load fails and no view may appear.
        SDKHelper.spBanner(SDKHelper.Banner_BOTTOM, 0);
        idle();
        assertEquals(0, gameViews().size());
    }

    @Test
    public void intersShowsTheVideoInterstitial() {
        SDKHelper.SP_InterVideo_ID = "iv";
        SDKHelper.spInters();
        idle();
        assertEquals("show video interstitial iv", logs("UnifiedVivoInterstitialAd").get(0));
    }

    @Test
    public void intersWithNoVideoFallsBackToTheImage() {
        // Only the image id is set, so the video interstitial has no ad and the image one must be
        // shown instead.
        SDKHelper.SP_Inter_ID = "i";
        SDKHelper.spInters();
        idle();
        assertEquals("show image interstitial i", logs("UnifiedVivoInterstitialAd").get(0));
    }

    @Test
    public void videoRewardsTheGameOnlyWhenWatchedToTheEnd() {
        SDKHelper.SP_Vidio_ID = "v";
        SDKHelper.spVidio();
        idle();
        // Closed at once, before the video ends; when the delayed end callback runs, the dialog is
        // gone, so no reward may be sent.
        closeVideo();
        watchVideoToTheEnd();
        assertFalse(logs("UnityPlayer").contains(VIDEO_REWARD));
        // A second play, left running to the end without a close, must earn the reward.
        SDKHelper.spVidio();
        idle();
        watchVideoToTheEnd();
        assertTrue(logs("UnityPlayer").contains(VIDEO_REWARD));
    }

    @Test
    public void fallbackVideoRewardsTheGameOnlyWhenWatchedToTheEnd() {
        SDKHelper.SP_Vidio_ID = "v";
        VivoAds.showOldVideo();
        idle();
        // Closing the fallback video early must give nothing; the reward is checked only after a
        // full-length play followed by a close.
        closeVideo();
        assertFalse(logs("UnityPlayer").contains(VIDEO_REWARD));
        VivoAds.showOldVideo();
        idle();
        watchVideoToTheEnd();
        closeVideo();
        assertTrue(logs("UnityPlayer").contains(VIDEO_REWARD));
    }

    @Test
    public void videoWithNoAdRewardsNothing() {
        SDKHelper.spVidio();
        idle();
        assertFalse(logs("UnityPlayer").contains(VIDEO_REWARD));
    }
}
