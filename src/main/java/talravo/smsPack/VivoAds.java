/*
 * Wraps the vivo ad SDK for the activity held in SDKHelper.instance, covering SDK startup, a
 * runtime permission check, and the loading of reward video, interstitial, banner and
 * floating-icon ads. All state lives in static fields, so the class behaves as a single shared
 * helper. ApplicationVivo must run before init, and init sets isInit through finishInit once
 * permissions allow. Each show method builds parameters, creates an ad object with a listener and
 * starts an asynchronous load, and the listener shows the ad when it is ready. Several failure
 * callbacks chain to a fallback: new reward video to old reward video, video interstitial to image
 * interstitial to legacy interstitial, and unified banner to legacy banner.
 */
package talravo.smsPack;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.qq.e.comm.managers.GDTADManager;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import java.util.ArrayList;
import java.util.List;

public class VivoAds {
    /**
     * The single log tag that every Log call in this class uses, whatever the ad type.
     */
    private static final String TAG = "InterstialActivity";

    /**
     * Legacy reward video, replaced on each showOldVideo call. Its listener reads this field back
     * to show the loaded ad.
     */
    private static VivoVideoAd mVivoVideoAd;
    /**
     * Legacy interstitial, replaced on each showInter call and read back by its own onAdReady.
     */
    private static VivoInterstitialAd mVivoInterstitialAd;
    /**
     * Shared by showInterVideo and showNewInter, so the image fallback overwrites the video
     * instance, and listeners of either read whichever instance was created last.
     */
    private static UnifiedVivoInterstitialAd vivoInterstitialAd;
    /**
     * Unified banner. While it is non-null, setBannerVisable treats it as the banner in use, and
     * BannerNewInit returns early.
     */
    private static UnifiedVivoBannerAd vivoBannerAd;
    /**
     * Float icon created by showFloatIcon and read back by its onAdReady to show at the requested
     * coordinates.
     */
    private static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;
    /**
     * Unified reward video created by showNewVideo. Its onAdReady reads this field to show the ad.
     */
    private static UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 100;
    /**
     * Reused across checks and cleared at the start of each checkAndRequestPermissions, so entries
     * never pile up between calls.
     */
    private static List<String> mNeedRequestPMSList = new ArrayList<>();

    /**
     * Set only by finishInit, after the permission step passes or is not needed.
     */
    public static boolean isInit;
    /**
     * Set by ApplicationVivo. Until then init returns without doing anything.
     */
    public static boolean isAllInit;
    public static boolean isReady;

    /**
     * Parameters of the last video interstitial built by showInterVideo.
     */
    private static AdParams videoAdParams;
    /**
     * Parameters of the last image interstitial built by showNewInter.
     */
    private static AdParams imageAdParams;
    /**
     * Parameters of the last unified banner built in BannerNewInit. showFloatIcon uses a local of
     * the same name, so this field is not touched there.
     */
    private static AdParams adParams;

    /**
     * Last view delivered by the unified banner's onAdReady, before it is added to the activity
     * content.
     */
    private static View bannerView;


    /**
     * Registers both the vivo manager and the GDT manager under the same SDKHelper.SP_APP_ID,
     * turns on SDK logging, and only then sets isAllInit. Calling init earlier therefore has no
     * effect.
     */
    public static void ApplicationVivo(Application application) {
        VivoAdManager.getInstance().init(application, SDKHelper.SP_APP_ID);
        GDTADManager.getInstance().initWith(application, SDKHelper.SP_APP_ID);
        VOpenLog.setEnableLog(true);
        isAllInit = true;
    }

    public static void init() {
        if(!isAllInit) {
            return;
        }
        // Runtime permissions start at API 23, the first level above LOLLIPOP_MR1. Older devices
        // grant at install time, so init completes at once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            checkAndRequestPermissions();
        } else {
            finishInit();
        }
    }

    /**
     * Idempotent: a second call finds isInit already true and changes nothing.
     */
    public static void finishInit() {
        if (!isInit) {

            isInit = true;
        }
    }

    /**
     * Collects each of four permissions that is not yet granted, then decides whether to prompt.
     * Init finishes without a prompt when nothing is missing, or when the two required ones (phone
     * state and external storage) are already granted. Calendar and fine location are therefore
     * requested only alongside a missing required permission. Example: only ACCESS_FINE_LOCATION
     * is missing, so the list holds one entry, hasNecessaryPMSGranted returns true, and finishInit
     * runs with no dialog.
     */
    private static void checkAndRequestPermissions() {
        mNeedRequestPMSList.clear();
        // Check for permissions
        if (ActivityCompat.checkSelfPermission(SDKHelper.instance, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ActivityCompat.checkSelfPermission(SDKHelper.instance, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(SDKHelper.instance, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_CALENDAR);
        }
        if (ActivityCompat.checkSelfPermission(SDKHelper.instance, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // Request for missing permissions
        if (mNeedRequestPMSList.size() == 0) {
            finishInit();
        } else if (hasNecessaryPMSGranted()) {
            finishInit();
        } else {
            // The list is copied into an array of exactly its size, because requestPermissions
            // takes a String array. The answer comes back with code 100.
            String[] permissions = new String[mNeedRequestPMSList.size()];
            mNeedRequestPMSList.toArray(permissions);
            ActivityCompat.requestPermissions(SDKHelper.instance, permissions, REQUEST_PERMISSIONS_CODE);
        }
    }

    /**
     * Completes init when the code matches and both required permissions are now granted. Denying
     * only calendar or location does not block init, but denying phone state or storage leaves
     * isInit false.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS_CODE && hasNecessaryPMSGranted()) {
            finishInit();
        }
    }

    /**
     * Checks only READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE. The calendar and location
     * permissions collected above are never required.
     */
    private static boolean hasNecessaryPMSGranted() {
        if (ActivityCompat.checkSelfPermission(SDKHelper.instance, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(SDKHelper.instance, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Unified reward video that plays as soon as it loads. A load failure falls back to
     * showOldVideo with the same SP_Vidio_ID. The reward is granted in onRewardVerify.
     */
    public static void showNewVideo() {
        AdParams.Builder builder = new AdParams.Builder(SDKHelper.SP_Vidio_ID);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(SDKHelper.instance, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG, "onAdReady");
                showTip("广告加载成功");
                // Showing straight from onAdReady makes each call a single load-and-play, so
                // nothing stays cached for later.
                vivoRewardVideoAd.showAd(SDKHelper.instance);
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG, "onAdFailed:" + vivoAdError.toString());
                showTip("广告加载失败:" + vivoAdError.getCode() + "  " + vivoAdError.getMsg());
                // Only a load failure triggers the fallback. A playback error reported to the
                // media listener below does not.
                showOldVideo();

            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");

                showTip("广告被点击");
            }

            @Override
            public void onAdShow() {
                Log.i(TAG, "onAdShow");

                showTip("广告展示成功");
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "onAdClose");

                showTip("广告被关闭");
            }

            @Override
            public void onRewardVerify() {
                showTip("视频奖励发放");
                // Same reward call and id as the legacy path's onVideoCloseAfterComplete, so the
                // game gets the same notification from either path.
                SDKHelper.getVidioSuccess(SDKHelper.vivo_vidio_id);
            }
        });
        // Media callbacks only log and show tips. They grant no reward and start no fallback.
        vivoRewardVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.i(TAG, "onVideoStart");
                showTip("开始播放视频广告");
            }

            @Override
            public void onVideoPause() {
                Log.i(TAG, "onVideoPause....");
            }

            @Override
            public void onVideoPlay() {
                Log.i(TAG, "onVideoPlay....");
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.i(TAG, "onVideoError:" + vivoAdError.toString());
                showTip("视频播放错误");
            }

            @Override
            public void onVideoCompletion() {
                Log.i(TAG, "onVideoCompletion");
            }

            @Override
            public void onVideoCached() {
            }
        });
        // The load is asynchronous, and everything after it happens in the listener callbacks
        // above.
        vivoRewardVideoAd.loadAd();
    }

    /**
     * Legacy reward video, the last step of the video chain. Its onAdFailed only reports the error
     * and requests nothing further.
     */
    public static void showOldVideo() {
        VideoAdParams.Builder builder = new VideoAdParams.Builder(SDKHelper.SP_Vidio_ID);
        mVivoVideoAd = new VivoVideoAd(SDKHelper.instance, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                showTip("广告请求成功");
                Log.v(TAG, "onAdLoad");
                // The field is assigned before loadAd, so it is normally set by the time this
                // callback runs.
                if(mVivoVideoAd != null) {
                    mVivoVideoAd.showAd(SDKHelper.instance);
                } else {
                    showTip("本地没有广告");
                }

            }

            @Override
            public void onAdFailed(String s) {
                showTip("广告请求失败：" + s);
                Log.v(TAG, "onAdFailed");
            }

            @Override
            public void onVideoStart() {
                Log.v(TAG, "onVideoStart");

            }

            @Override
            public void onVideoCompletion() {
                Log.v(TAG, "onVideoCompletion");

            }

            // Closing before the end grants nothing. Only onVideoCloseAfterComplete pays the
            // reward, and onRewardVerify here is empty.
            @Override
            public void onVideoClose(int i) {
                showTip("视频播放被用户中断");
                Log.v(TAG, "onVideoClose");

            }

            @Override
            public void onVideoCloseAfterComplete() {
                showTip("视频播放完成回到游戏界面, 开始发放奖励!");
                Log.v(TAG, "onVideoCloseAfterComplete");
                SDKHelper.getVidioSuccess(SDKHelper.vivo_vidio_id);

            }

            @Override
            public void onVideoError(String s) {
                showTip("视频播放错误：" + s);
                Log.v(TAG, "onVideoError");

            }

            @Override
            public void onFrequency() {
                showTip("广告请求过于频繁");
                Log.v(TAG, "onFrequency");

            }

            @Override
            public void onNetError(String s) {
                showTip(s);
                Log.v(TAG, "onNetError");

            }

            // Request limit is only logged, with no tip and no retry.
            @Override
            public void onRequestLimit() {
                Log.v(TAG, "onRequestLimit");

            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onRewardVerify() {

            }
        });
        mVivoVideoAd.loadAd();
    }



    /**
     * Tips appear only while FileDown.toolDebug is true. The Log calls in the callbacks run
     * regardless of that flag.
     */
    protected static void showTip(String msg) {
        if(FileDown.toolDebug) {
            Toast.makeText(SDKHelper.instance, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Compared only against SDKHelper.Banner_BOTTOM when placing a banner, so any other value
     * places it at the top.
     */
    public static int banner_position = SDKHelper.Banner_TOP;// 0底部 1顶部
    /**
     * Stored so setBannerVisable can pass it back in. The layout code uses a fixed 35-pixel left
     * margin instead.
     */
    public static int banner_left = 0;
    /**
     * Legacy banner. When it is the only banner set, setBannerVisable shows banners through
     * BannerInit.
     */
    public static VivoBannerAd mVivoBanner = null;
    public static void BannerInit(int _position, int _left) { //位置
        banner_position = _position;
        banner_left = _left;
        // Only one VivoBannerAd exists until closeAD clears it. Later calls just record the new
        // position and offset, and those values affect only banners placed from then on.
        if(mVivoBanner != null) {
            return;
        }
        if(FileDown.toolDebug) {
            Toast.makeText(SDKHelper.instance, "SP Banner show", Toast.LENGTH_SHORT).show();
        }
        // A 15-second refresh is set both in the parameters and, further down, through setRefresh.
        BannerAdParams.Builder builder = new BannerAdParams.Builder(SDKHelper.SP_Banner_ID);
        builder.setRefreshIntervalSeconds(15);
        builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));
        mVivoBanner = new VivoBannerAd(SDKHelper.instance, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                // A failed legacy banner calls closeAD, which clears mVivoBanner so that a later
                // BannerInit requests a new one.
                closeAD();
            }

            @Override
            public void onAdReady() {

            }
        });
        // Lets the user dismiss the banner with a close button.
        mVivoBanner.setShowClose(true);
        mVivoBanner.setRefresh(15);
        // The view may be null. In that case nothing is added to the layout, and the banner
        // instance stays cached until its failure reaches closeAD.
        View adView = mVivoBanner.getAdView();
        if (adView != null) {
            adView.setX(1);
            FrameLayout.LayoutParams adLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Example: banner_position equal to Banner_BOTTOM gives BOTTOM | CENTER, and anything
            // else gives TOP | CENTER.
            int bannergravity = (banner_position == SDKHelper.Banner_BOTTOM ? Gravity.BOTTOM : Gravity.TOP);
            adLp.gravity = bannergravity | Gravity.CENTER;
            adLp.setMargins(35, 0, 0, 0);
            // Layered over the activity content at full width and content height, right away,
            // unlike the unified banner, which waits for onAdReady.
            SDKHelper.instance.addContentView(adView, adLp);
        }
    }

    /**
     * Branches on the banner in use. While only the legacy mVivoBanner exists, showing goes through
     * BannerInit; otherwise it goes through BannerNewInit. Hiding always calls closeAD, which
     * destroys both banners.
     */
    public static void setBannerVisable(boolean _visable) {
        // Both fields null (first call, or after closeAD) selects the unified path. If both are
        // set, the unified banner wins. Only the legacy banner alone selects BannerInit.
        if( vivoBannerAd != null || mVivoBanner == null) {
            if (!_visable) {
                closeAD();
            } else {
                BannerNewInit(banner_position, banner_left);
            }
        } else {
            if (!_visable) {
                closeAD();
            } else {
                BannerInit(banner_position, banner_left);
            }
        }
    }

    /**
     * Destroys both banners and clears their fields so a later BannerNewInit or BannerInit can create
     * a fresh one. A field stays set if its destroy throws.
     */
    public static void closeAD() {
        // The unified banner is torn down first. A throw from either destroy is printed and does
        // not stop the other.
        if (vivoBannerAd != null) {
            try {
                vivoBannerAd.destroy();
                vivoBannerAd = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mVivoBanner != null) {
            try {
                mVivoBanner.destroy();
                mVivoBanner = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
//新banner start
    public static void BannerNewInit(int _position, int _left) {
        banner_position = _position;
        banner_left = _left;

        // An existing unified banner only gets its position and offset updated here. No new
        // request is made.
        if (vivoBannerAd != null) {
            return;
        }
        AdParams.Builder builder = new AdParams.Builder(SDKHelper.SP_Banner_ID);
        builder.setRefreshIntervalSeconds(15);

        adParams = builder.build();

        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        // The view is added to the layout only in onAdReady, once the SDK supplies it.
        vivoBannerAd = new UnifiedVivoBannerAd(SDKHelper.instance, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "onAdReady");
                showTip("广告展示了");
            }

            @Override
            public void onAdFailed(@NonNull VivoAdError vivoAdError) {
                showTip("广告加载失败："+vivoAdError.getCode()+ "  " + vivoAdError.getMsg());
                // When the unified banner fails, it is destroyed and cleared before falling back
                // to VivoBannerAd. Clearing it makes setBannerVisable take the BannerInit branch
                // afterwards, while that VivoBannerAd exists.
                closeNewBannerAD();
                // The fallback reuses the position and offset just stored by this BannerNewInit
                // call.
                VivoAds.BannerInit(banner_position, banner_left);
            }

            @Override
            public void onAdReady(@NonNull View view) {
                showTip("广告准备好了");
                // Kept in a field as the last view delivered, then placed with the same gravity
                // and margin rules as the legacy banner.
                bannerView = view;
                if(bannerView != null) {
                    bannerView.setX(1);
                    FrameLayout.LayoutParams adLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int bannergravity = (banner_position == SDKHelper.Banner_BOTTOM ? Gravity.BOTTOM : Gravity.TOP);
                    adLp.gravity = bannergravity | Gravity.CENTER;
                    adLp.setMargins(35, 0, 0, 0);
                    SDKHelper.instance.addContentView(bannerView, adLp);
                }
            }

            @Override
            public void onAdClick() {
                showTip("广告被点击了");
            }

            @Override
            public void onAdClose() {
                showTip("广告关闭了");
            }
        });
        // Starts the asynchronous request. Placement or fallback follows in the listener.
        vivoBannerAd.loadAd();
    }

    /**
     * Clears only the unified banner and leaves any legacy banner alone. The failure fallback
     * relies on this before calling BannerInit.
     */
    public static void closeNewBannerAD() {
        if (vivoBannerAd != null) {
            try {
                vivoBannerAd.destroy();
                vivoBannerAd = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

//新的banner end
    public static void showFloatIcon(int _x, int _y) {
        // A new float icon is built on each call, replacing the field. This local adParams hides
        // the field of the same name.
        AdParams adParams = new AdParams.Builder(SDKHelper.SP_FloatIcon_ID).build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(SDKHelper.instance, adParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "onAdShow");

                showTip("广告曝光");
            }

            @Override
            public void onAdFailed(@NonNull VivoAdError vivoAdError) {
                Log.i(TAG, "onAdFailed:" + vivoAdError.toString());
                showTip("广告加载失败:" + vivoAdError.toString());
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "onAdReady");
                showTip("广告加载成功");
                // Shows at the caller-supplied screen coordinates once loaded. The listener captures
                // _x and _y.
                if(unifiedVivoFloaticonAd != null) {
                    unifiedVivoFloaticonAd.showAd(SDKHelper.instance, _x, _y);
                }
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");

                showTip("广告被点击");
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "onAdClose");

                showTip("广告被关闭");
            }
        });
        unifiedVivoFloaticonAd.loadAd();
    }

    /**
     * First step of the interstitial chain. The video ad uses SP_InterVideo_ID and is shown with
     * showVideoAd when ready. A load failure moves on to showNewInter.
     */
    public static void showInterVideo() {
        AdParams.Builder builder = new AdParams.Builder(SDKHelper.SP_InterVideo_ID);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        videoAdParams = builder.build();
        // Assigning the shared field here means a later showNewInter replaces this instance.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(SDKHelper.instance, videoAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady(boolean b) {
                Log.i(TAG, "onAdReady");
                showTip("广告加载成功");
                if(vivoInterstitialAd != null) {
                    vivoInterstitialAd.showVideoAd(SDKHelper.instance);
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG, "onAdFailed:" + vivoAdError.toString());
                showTip("广告加载失败:" + vivoAdError.getCode() + "  " + vivoAdError.getMsg());
                showNewInter();
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");

                showTip("广告被点击");
            }

            @Override
            public void onAdShow() {
                Log.i(TAG, "onAdShow");

                showTip("广告展示成功");
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "onAdClose");

                showTip("广告被关闭");
            }
        });
        // Media callbacks only log and show tips. Playback errors do not trigger the image
        // fallback.
        vivoInterstitialAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.i(TAG, "onVideoStart");
                showTip("开始播放视频广告");
            }

            @Override
            public void onVideoPause() {
                Log.i(TAG, "onVideoPause....");
            }

            @Override
            public void onVideoPlay() {
                Log.i(TAG, "onVideoPlay....");
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
                showTip("视频播放错误");
            }

            @Override
            public void onVideoCompletion() {
                Log.i(TAG, "onVideoCompletion");
                showTip("视频播放完成");
            }

            // Caching only shows a tip. No reward call is made anywhere in the interstitial paths.
            @Override
            public void onVideoCached() {
                showTip("插屏视频奖励发放");
            }
        });
        // Video interstitials load through loadVideoAd. The image variant uses loadAd.
        vivoInterstitialAd.loadVideoAd();
    }

    /**
     * Second step: an image interstitial under SP_Inter_ID, shown with showAd when ready. A load
     * failure moves on to showInter.
     */
    public static void showNewInter() {
        AdParams.Builder builder = new AdParams.Builder(SDKHelper.SP_Inter_ID);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        imageAdParams = builder.build();
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(SDKHelper.instance, imageAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady(boolean b) {
                Log.i(TAG, "onAdReady");
                showTip("广告加载成功");
                if(vivoInterstitialAd != null) {
                    vivoInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG, "onAdFailed:" + vivoAdError.toString());
                showTip("广告加载失败:" + vivoAdError.getCode() + "  " + vivoAdError.getMsg());
                // Hands over to the legacy interstitial API, which uses the same SP_Inter_ID.
                showInter();
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");

                showTip("广告被点击");
            }

            @Override
            public void onAdShow() {
                Log.i(TAG, "onAdShow");

                showTip("广告展示成功");
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "onAdClose");

                showTip("广告被关闭");
            }
        });
        vivoInterstitialAd.loadAd();
    }

    /**
     * Last step of the interstitial chain, on the legacy API. Its onAdFailed only reports the
     * error and requests nothing further.
     */
    public static void showInter() {
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(SDKHelper.SP_Inter_ID);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        mVivoInterstitialAd = new VivoInterstitialAd(SDKHelper.instance, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "onAdShow");
                showTip("广告展示成功");
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "onAdClick");
                showTip("广告被点击");
            }

            @Override
            public void onAdClosed() {
                Log.i(TAG, "onAdClosed");
                showTip("广告关闭");
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.i(TAG, "reason: "+vivoAdError);
                showTip("广告加载失败："+vivoAdError.toString());
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "onAdReady");
                // The field is assigned before load is called, so it is normally set by the time
                // this ready callback shows the ad.
                if(mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }
            }
        });

        // The legacy API starts its request with load rather than loadAd.
        mVivoInterstitialAd.load();
    }

}
