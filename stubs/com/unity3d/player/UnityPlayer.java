// Stand-in for the Unity engine, not its code: the one member this plug-in calls. It logs the
// message that the game's scripts would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /**
     * Only logs in this stub. Unity delivers the message to the named game object's method.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnityPlayer", gameObject + "." + method + "(" + message + ")");
    }
}
