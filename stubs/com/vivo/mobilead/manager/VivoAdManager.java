// Stand-in for vivo's ad SDK, not vivo's code: only what this plug-in calls.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only logs the app id in this stub; vivo's SDK initializes itself for it.
     */
    public void init(Application application, String appId) {
        Log.i("VivoAdManager", "init " + appId);
    }
}
