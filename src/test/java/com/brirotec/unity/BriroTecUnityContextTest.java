/*
 * Robolectric tests that launch the bridge activity, call it as the game's scripts would, and
 * check what reaches the game and the SDK. Messages to the game are read back from the log tag
 * "Unity", where UnitySendMessage writes them as "object.Method: message". SDK events are read
 * from the tag "BriroTec". Each test starts after setUp has run the activity to resumed and called
 * initSDK. Tests that clear ShadowLog partway do so to make last() see only what follows.
 */
package com.brirotec.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.melsalia.mixsdk.plugin.JoyPay;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BriroTecUnityContextTest {

    /**
     * Stripping "<object name>." from each "Unity" log line leaves "Method: message"; this assumes
     * every such line targets that one object.
     */
    private static final String PREFIX = BriroTecUnityContext.CALLBACK_GAMEOBJECT_NAME + ".";

    private ActivityController<BriroTecUnityContext> controller;
    private BriroTecUnityContext game;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, which is where the first
        // three lifecycle entries in sdkLog come from.
        controller = Robolectric.buildActivity(BriroTecUnityContext.class).setup();
        game = controller.get();
        // Because initSDK runs here, every test begins with the result and init messages already
        // in the log.
        game.initSDK();
    }

    /** The messages the game received, as "Method: message", in order. */
    private static List<String> received() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            out.add(item.msg.substring(PREFIX.length()));
        }
        return out;
    }

    /** The last message the game received for that method, or null. */
    private static String last(String method) {
        // The loop keeps overwriting found, so the latest match wins; it stays null when no
        // message for that method was sent.
        String found = null;
        for (String message : received()) {
            // Matching on method + ": " keeps a method whose name is a prefix of another from
            // matching it; the +2 skips that separator, so "Login: {...}" with method "Login"
            // gives "{...}".
            if (message.startsWith(method + ": ")) {
                found = message.substring(method.length() + 2);
            }
        }
        return found;
    }

    private static List<String> sdkLog() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BriroTec")) {
            out.add(item.msg);
        }
        return out;
    }

    private void disconnect() {
        // The tests expect the network type to read "NONE" after this, which makes the guest login
        // fail.
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void lifecycleReachesTheSdk() {
        controller.pause().stop().destroy();
        // The list is compared exactly, so a changed order or any extra forwarded event, such as
        // onRestart, fails this test.
        assertEquals(Arrays.asList("onStart", "onResume", "onCreate", "onPause", "onStop", "onDestroy"), sdkLog());
    }

    @Test
    public void initSdkSendsResultThenInit() throws Exception {
        List<String> messages = received();
        assertEquals(2, messages.size());
        assertTrue(messages.get(0).startsWith(BriroTecUnityContext.CALLBACK_NOR_RESULT + ": "));
        // Code 1 is the value the SDK reports for a successful init.
        assertEquals(1, new JSONObject(last(BriroTecUnityContext.CALLBACK_NOR_RESULT)).getInt("code"));
        assertTrue(messages.get(1).startsWith(BriroTecUnityContext.CALLBACK_INIT + ": "));
    }

    @Test
    public void loginSendsTheAccountOrToastsTheError() throws Exception {
        game.login();
        JSONObject login = new JSONObject(last(BriroTecUnityContext.CALLBACK_LOGIN));
        assertTrue(login.getBoolean("success"));
        assertEquals(game.getSDKUserID(), login.getString("sdk_user_id"));
        // A guest token uses one id for both the user and the SDK user, and one name for both
        // names.
        assertEquals(login.getString("sdk_user_id"), login.getString("user_id"));
        assertTrue(login.getString("user_name").startsWith("guest-"));
        assertEquals(login.getString("user_name"), login.getString("sdk_user_name"));
        assertFalse(login.getString("token").isEmpty());

        // Clearing the log removes the first login's message, so the null check below proves the
        // failed login sent none and only showed the toast.
        ShadowLog.clear();
        disconnect();
        game.login();
        assertEquals("login failed: no network connection", ShadowToast.getTextOfLatestToast());
        assertNull(last(BriroTecUnityContext.CALLBACK_LOGIN));
    }

    @Test
    public void authResultSnapshotsTheSession() throws Exception {
        game.login();
        JSONObject login = new JSONObject(last(BriroTecUnityContext.CALLBACK_LOGIN));
        JSONObject snapshot = new JSONObject(game.getSDKAuthResult());
        // The snapshot has every key of the login message except sdk_user_name; the loop checks
        // the values and the length check rules out extra keys.
        assertFalse(snapshot.has("sdk_user_name"));
        login.remove("sdk_user_name");
        for (Iterator<String> keys = login.keys(); keys.hasNext(); ) {
            String key = keys.next();
            assertEquals(key, login.get(key), snapshot.get(key));
        }
        assertEquals(login.length(), snapshot.length());
        assertEquals(login.getString("sdk_user_id"), game.getSDKUserID());

        // Logout clears the SDK's token, and with none set, the SDK hands back a failed token, so
        // success reads false.
        game.logout();
        assertFalse(new JSONObject(game.getSDKAuthResult()).getBoolean("success"));
    }

    @Test
    public void switchLoginSendsTheNewUserId() {
        game.login();
        String before = game.getSDKUserID();
        game.switchLogin();
        // The switch message is the bare user id, not JSON; each switch signs in a new guest with
        // a random id, so it differs from the one before.
        String switched = last(BriroTecUnityContext.CALLBACK_SWITCH_LOGIN);
        assertEquals(game.getSDKUserID(), switched);
        assertNotEquals(before, switched);
    }

    @Test
    public void logoutSendsAnEmptyMessage() {
        game.logout();
        // Logout sends an empty string, not null, which is why last() returns "" here.
        assertEquals("", last(BriroTecUnityContext.CALLBACK_LOGOUT));
    }

    @Test
    public void payReachesBillingEvenWhenAKeyIsMissing() throws Exception {
        String head = "{\"cpOrderId\":\"cp-9\",\"productId\":\"gem60\",\"productName\":\"60 gems\","
                + "\"productDesc\":\"gems\",\"price\":600,\"amount\":3";
        game.pay(head + ",\"roleId\":\"r1\",\"roleName\":\"Ayla\",\"roleLevel\":12,\"vip\":\"0\",\"coinNum\":5,"
                + "\"serverId\":\"7\",\"serverName\":\"S7\",\"orderID\":\"o-9\",\"productExt\":\"\"}");
        JSONObject result = new JSONObject(last(BriroTecUnityContext.CALLBACK_NOR_RESULT));
        // Every order is answered as unpaid with code 11. The message shows productName, amount as
        // the buy count ("x3"), price and cpOrderId.
        assertEquals(JoyPay.CODE_PAY_UNPAID, result.getInt("code"));
        assertEquals("unpaid: 60 gems x3 price 600 order cp-9", result.getString("msg"));

        ShadowLog.clear();
        // The second order stops after "amount", leaving out the role, server, order and extension
        // keys, yet it still reaches billing and gets the same message.
        game.pay(head + "}");
        result = new JSONObject(last(BriroTecUnityContext.CALLBACK_NOR_RESULT));
        assertEquals("unpaid: 60 gems x3 price 600 order cp-9", result.getString("msg"));
    }

    @Test
    public void submitExtraDataNeedsOnlyTheRequiredKeys() {
        // roleLevel and createTime are sent as strings, while serverID and moneyNum are numbers.
        game.submitExtraData("{\"dataType\":3,\"roleID\":\"r1\",\"roleName\":\"Ayla\",\"roleLevel\":\"12\","
                + "\"createTime\":\"1700000000\",\"moneyNum\":50,\"zoneName\":\"East\",\"serverID\":7,"
                + "\"serverName\":\"S7\"}");
        assertTrue(sdkLog().contains("submitExtraData dataType=3 role=r1 Ayla level 12 server=7 S7"));

        // This call leaves out moneyNum, zoneName, serverID and serverName and has an empty
        // createTime. The expected "server=0 null" shows the missing id falls back to 0 and the
        // missing name stays null.
        game.submitExtraData("{\"dataType\":4,\"roleID\":\"r2\",\"roleName\":\"Bo\",\"roleLevel\":\"1\",\"createTime\":\"\"}");
        assertTrue(sdkLog().contains("submitExtraData dataType=4 role=r2 Bo level 1 server=0 null"));
    }

    @Test
    public void everyUserCallIsSupported() {
        assertTrue(game.isSupportAccountCenter());
        assertTrue(game.isSupportExit());
        assertTrue(game.isSupportLogout());
        assertTrue(game.isSupportSubmitExtraData());
        assertTrue(game.isSupportSwitchLogin());
    }

    @Test
    public void appAndChannelInfoComeFromTheManifest() throws Exception {
        // These values must match the brirotec.* meta-data in the test manifest, which the SDK
        // reads during init.
        assertEquals(1001, game.getAppID());
        assertEquals("k7f3a9c2e1", game.getAppKey());
        assertEquals(10, game.getCurrChannel());
        assertEquals("official", game.getCurrChannelName());
        assertEquals(1, game.getCurrChannelSub());
        assertEquals("default", game.getCurrChannelSubName());
        assertFalse(game.isDebug());
        assertEquals("1.0.0", game.getAppVersionName());
        JSONObject info = new JSONObject(game.getCommonInfo());
        assertEquals(1001, info.getInt("app_id"));
        assertEquals(10, info.getInt("channel"));
    }

    @Test
    public void deviceIdFallsBackFromImeiToAndroidIdToRandom() {
        // The order of steps matters. With only ANDROID_ID set, it is used. A set IMEI then wins
        // over it. With both cleared, a random id is used.
        Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        assertEquals("a1b2c3d4", game.getDeviceUID());
        shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE)).setImei("358240051111110");
        assertEquals("358240051111110", game.getDeviceUID());
        shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE)).setImei(null);
        Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        // The random id is stored in shared preferences the first time, so later calls, including
        // getDeviceUID's fallback, return the same value.
        String random = game.getDeviceRandomUID();
        assertEquals(random, game.getDeviceUID());
        assertEquals(random, game.getDeviceRandomUID());

        disconnect();
        // A null active network reads as "NONE"; OS version and model come straight from Build.
        assertEquals("NONE", game.getNetworkType());
        assertEquals(Build.VERSION.RELEASE, game.getOSVersion());
        assertEquals(Build.MODEL, game.getDevice());
    }

    @Test
    public void accountCenterExitAndFloatStatusReachTheSdk() {
        // Login must come first, or the account center would toast the "not logged in" error
        // instead of a "guest-" name.
        game.login();
        game.showAccountCenter();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("guest-"));
        game.setFloatStatus(1);
        assertTrue(sdkLog().contains("float button status 1"));
        game.exit();
        // Exit has no dialog here; it finishes the activity, which isFinishing reports.
        assertTrue(game.isFinishing());
    }

    @Test
    public void nativeLogWritesADebugLine() {
        game.nativeLog("hello");
        // get(0) assumes nativeLog's line is the first one under this tag in the test.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("JOY_LOG_UNITY").get(0);
        assertEquals(Log.DEBUG, item.type);
        assertEquals("hello", item.msg);
    }
}
