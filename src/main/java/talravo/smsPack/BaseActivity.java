package talravo.smsPack;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Base of the plug-in's own activities: onCreate hands over to doInit.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses set up in doInit. It runs on every onCreate, after the base Activity's own
        // setup.
        doInit();
    }

    protected abstract void doInit();

    /**
     * Toasts only appear when FileDown.toolDebug is set.
     */
    protected void showTip(String str) {
        if (FileDown.toolDebug) {
            Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
        }
    }
}
