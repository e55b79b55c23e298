/*
 * Shows a vivo splash ad, then finishes itself and calls VivoLogi.Login. doInit builds the request
 * parameters and then starts the load with the listener. The canJump flag makes the exit wait
 * until the activity is in the foreground: a dismissal while paused is held back until onResume.
 * When no ad is returned, it leaves at once and calls FileDown.splash_List. The back and home keys
 * are consumed.
 */
package talravo.smsPack;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VADLog;

public class SplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";
    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;
    private int mStartedCount = 0;
    /**
     * False while paused. A dismissal that arrives while paused sets it to true, so the next
     * onResume calls next, which sees true and leaves.
     */
    public boolean canJump=false;
    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            VADLog.d(TAG, "onADDismissed");
            showTip("广告消失");
            next();
        }

        @Override
        public void onNoAD(AdError adError) {
            VADLog.d(TAG, "onNoAD:" + adError.getErrorMsg());
            showTip("没有广告：" + adError.getErrorMsg());
            // Closes the ad, leaves, and only then passes the fallback list to FileDown.
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
            FileDown.splash_List(FileDown.getSplashFailAd("A"));
        }

        @Override
        public void onADPresent() {
            VADLog.d(TAG, "onADPresent");
            showTip("广告展示成功");
        }

        @Override
        public void onADClicked() {
            VADLog.d(TAG, "onADClicked");
            showTip("广告被点击");
        }
    };

    @Override
    protected void doInit() {
        // Order matters here: loadAd calls builder.build(), so the builder must be filled in
        // first.
        fetchSplashAd(this);
        loadAd(this, mSplashAdListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    protected void fetchSplashAd(Activity activity) {
        SettingSp.getInstance().getStringValue("splash_position_id", SDKHelper.SP_Splash_ID);
        builder = new SplashAdParams.Builder(SDKHelper.SP_Splash_ID);
        // Waits up to 3000 ms for the ad.
        builder.setFetchTimeout(3000);
        builder.setAppTitle(".");
        builder.setAppDesc(".");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // Matches the ad to the current orientation; any other value leaves the SDK default.
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                builder.setSplashOrientation(Configuration.ORIENTATION_LANDSCAPE);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                builder.setSplashOrientation(Configuration.ORIENTATION_PORTRAIT);
                break;
        }
    }

    protected void loadAd(Activity activity, SplashAdListener splashAdListener) {
        vivoSplashAd = new VivoSplashAd(activity, splashAdListener, builder.build());
        vivoSplashAd.loadAd();
    }

    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        // Finishes before Login, so this activity is not returned to.
        finish();
        VivoLogi.Login();
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning true stops the default handling, so back does not close the splash.
                return true;
            case KeyEvent.KEYCODE_HOME: {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
