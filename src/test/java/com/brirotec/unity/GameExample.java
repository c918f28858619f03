package com.brirotec.unity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android (Robolectric here) launches the activity, and this calls it as the game's
 * scripts do. Every message the game receives shows in the output under the tag "Unity". It is the
 * example, not a test: run it with mvn -q test -Dtest=GameExample.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        BriroTecUnityContext game = Robolectric.buildActivity(BriroTecUnityContext.class).setup().get();

        game.initSDK();
        game.login();
        game.submitExtraData("{\"dataType\":3,\"roleID\":\"r1\",\"roleName\":\"Ayla\",\"roleLevel\":\"12\","
                + "\"createTime\":\"1700000000\",\"moneyNum\":50,\"zoneName\":\"East\",\"serverID\":7,"
                + "\"serverName\":\"S7\"}");
        game.pay("{\"cpOrderId\":\"cp-1\",\"productId\":\"gem60\",\"productName\":\"60 gems\","
                + "\"productDesc\":\"a pouch of gems\",\"price\":600,\"amount\":1,\"roleId\":\"r1\","
                + "\"roleName\":\"Ayla\",\"roleLevel\":12,\"vip\":\"0\",\"coinNum\":50,\"serverId\":\"7\","
                + "\"serverName\":\"S7\",\"orderID\":\"o-1\",\"productExt\":\"\"}");
        System.out.println("getSDKAuthResult: " + game.getSDKAuthResult());
        System.out.println("getAppID: " + game.getAppID());
        System.out.println("getDeviceUID: " + game.getDeviceUID());
        System.out.println("getNetworkType: " + game.getNetworkType());
        game.logout();
    }
}
