// Stand-in for Unity's UnityPlayerActivity. Unity is an engine and is not rebuilt here: this is a
// plain Activity, so that the bridge's activity can be launched and run without the game.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
