// Stand-in for Unity's UnityPlayer. Unity is an engine and is not rebuilt here: where Unity would
// call the method on the scene object, this logs the message under the tag "Unity", so the game's
// side can be read from the device log.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static final String TAG = "Unity";

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i(TAG, gameObject + "." + methodName + ": " + message);
    }
}
