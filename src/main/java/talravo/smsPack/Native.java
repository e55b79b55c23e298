/*
 * Shows a vivo native express ad inside a full-screen, transparent dialog and moves through the
 * ids in SDKHelper.SP_Native_ID when a load fails. show builds the dialog on the UI thread and
 * then calls loadAd, which requests an ad for one id. The listener's callbacks then either put the
 * ad view into the dialog's container, or cancel the dialog and call show again with the next
 * index. The dialog, its container and the current index are static fields shared by show, loadAd
 * and the callbacks. A second show replaces the references held from the first.
 */
package talravo.smsPack;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import cool.uuu.R;

public class Native {
    /**
     * Frame inside the dialog layout that holds the ad view; it is null until the first show and
     * is replaced on every show.
     */
    private static FrameLayout container;
    private static VivoNativeExpressView nativeExpressView;
    private static UnifiedVivoNativeExpressAd nativeExpressAd;
    /**
     * Display size in pixels, read again on each show, so the dialog window covers the whole
     * screen.
     */
    private static int width, height;
    public static Dialog dialog;
    private static final String TAG = "Native";
    /**
     * Slot in SP_Native_ID of the id being tried; show sets it and getNextNativeIndex advances it.
     */
    private static int native_id_index = 0;

    // Advances to the next configured native ad id; returns -1 and resets when none is left
    public static int getNextNativeIndex() {
        native_id_index++;
        // Length is checked before indexing, so the last slot cannot overrun; for example, with
        // ids only in slots 0 and 1 and the index at 1, the index becomes 2, slot 2 is null, and
        // the method resets to 0 and returns -1.
        if (native_id_index >= SDKHelper.SP_Native_ID.length || SDKHelper.SP_Native_ID[native_id_index] == null) {
            native_id_index = 0;
            return -1;
        } else return native_id_index;
    }

    public static void show(final int nativeIndex) {
        // -1 from getNextNativeIndex means every id has been tried, so nothing is shown.
        if (nativeIndex < 0) return;
        // Stored so that a later failure callback advances from this id and not from an older one.
        native_id_index = nativeIndex;
        SDKHelper.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                width = SDKHelper.instance.getWindowManager().getDefaultDisplay().getWidth();
                height = SDKHelper.instance.getWindowManager().getDefaultDisplay().getHeight();
                dialog = new Dialog(SDKHelper.instance);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.native_ad);
                // With no dimming and a transparent background, only the ad view shows over the
                // screen behind it.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The back key cannot dismiss the dialog; only the click, close and failure
                // callbacks cancel it.
                dialog.setCancelable(false);
                Window mWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                mWindow.setGravity(Gravity.CENTER);
                // Full-size window centred at offset 0,0.
                lp.width = width;
                lp.height = height;
                lp.y = 0;
                lp.x = 0;
                mWindow.setAttributes(lp);
                dialog.show();
                // The container must be set before loadAd, because the listener callbacks write
                // into it.
                container = dialog.findViewById(R.id.fl_container);
                loadAd(nativeIndex);
                if (FileDown.toolDebug) {
                    Toast.makeText(SDKHelper.instance, "SP Native AD Show", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static void loadAd(int index) {
        // A null id here comes from a gap in SP_Native_ID. Callers pass 0 or a value from
        // getNextNativeIndex.
        AdParams.Builder adParamsBuilder = new AdParams.Builder(SDKHelper.SP_Native_ID[index]);
        adParamsBuilder.setVideoPolicy(0);
        // Requests an express view of 300 by 300.
        adParamsBuilder.setNativeExpressWidth(300);
        adParamsBuilder.setNativeExpressHegiht(300);
        // A new ad object is built for each load; all of them report to the same shared listener.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(SDKHelper.instance, adParamsBuilder.build(), expressListener);
        nativeExpressAd.loadAd();
    }

    private static UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @SuppressLint("LongLogTag")
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdReady................");
            showTip("广告加载成功");
            // A null view adds nothing and leaves the dialog open and empty.
            if (adView != null) {
                nativeExpressView = adView;
                nativeExpressView.setMediaListener(mediaListener);
                // Clearing first keeps at most one ad view in the frame.
                container.removeAllViews();
                container.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onAdFailed(VivoAdError adError) {
            Log.i(TAG, "onAdFailed................");
            showTip("广告加载失败:" + adError.toString());
            // A failed load closes this dialog and opens a new one with the next id. show returns
            // early once getNextNativeIndex gives -1.
            dialog.cancel();
            // For example, if the id in slot 0 fails and slot 1 is set, show(1) runs; if slot 1 is
            // null, the chain ends with no dialog.
            container.removeAllViews();
            Native.show(getNextNativeIndex());
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onAdClick(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdClick................");
            showTip("广告被点击");
            // A click closes the ad with no retry.
            dialog.cancel();
            container.removeAllViews();
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onAdShow(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdShow................");
            showTip("广告曝光");
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdClose................");
            showTip("广告被关闭");
            dialog.cancel();
            container.removeAllViews();
        }
    };

    /**
     * Only logs video events; no state is changed here.
     */
    private static MediaListener mediaListener = new MediaListener() {
        @SuppressLint("LongLogTag")
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onVideoError(VivoAdError adError) {
            Log.i(TAG, "onVideoError:" + adError.getCode() + "  " + adError.toString());
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
        }
    };

    protected static void showTip(String str) {
        // Toasts appear only when FileDown.toolDebug is set.
        if (FileDown.toolDebug) {
            Toast.makeText(SDKHelper.instance, str, Toast.LENGTH_SHORT).show();
        }
    }
}
