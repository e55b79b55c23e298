// Stand-in for vivo's ad SDK, not vivo's code: only what this plug-in calls.
package com.vivo.mobilead.util;

public class VOpenLog {
    /**
     * Ignores enable in this stub; vivo's SDK turns its logging on or off.
     */
    public static void setEnableLog(boolean enable) {
    }
}
