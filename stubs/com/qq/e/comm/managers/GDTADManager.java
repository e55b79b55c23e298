// Stand-in for Tencent's ad SDK, not its code: only what this plug-in calls.
package com.qq.e.comm.managers;

import android.app.Application;
import android.util.Log;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public void initWith(Application application, String appId) {
        Log.i("GDTADManager", "initWith " + appId);
    }
}
