/*
 * Lazily creates one shared settings reader and looks string values up in the private "setting"
 * preferences of the activity in SDKHelper.instance, so that field must be set before any read.
 */
package talravo.smsPack;

import android.content.Context;

/**
 * Reads the app's saved settings, through SDKHelper.instance.
 */
public class SettingSp {
    private static final String NAME = "setting";
    private static SettingSp instance;

    public static SettingSp getInstance() {
        if (instance == null) {
            instance = new SettingSp();
        }
        return instance;
    }

    /**
     * defValue comes back when the key is absent from the preferences.
     */
    public String getStringValue(String key, String defValue) {
        return SDKHelper.instance.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
