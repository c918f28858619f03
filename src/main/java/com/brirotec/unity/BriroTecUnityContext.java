/*
 * Connects a Unity game to the BriroTec SDK: the game's scripts call the public methods of this
 * activity, which either return a value read from the BriroTec, JoyUser or Build singletons, or
 * parse a JSON string into PayParams or UserExtraData and post the JoyUser/JoyPay call through
 * runOnMainThread. initSDK sets a BriroTecUnityListener as the SDK listener, and that listener
 * reports results back through sendCallback, which delivers them with UnitySendMessage to the
 * GameObject named by CALLBACK_GAMEOBJECT_NAME. Each lifecycle override passes the event to
 * BriroTec before calling super.
 */
package com.brirotec.unity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.melsalia.mixsdk.BriroTec;
import com.melsalia.mixsdk.model.PayParams;
import com.melsalia.mixsdk.model.UserExtraData;
import com.melsalia.mixsdk.plugin.JoyPay;
import com.melsalia.mixsdk.plugin.JoyUser;
import com.melsalia.mixsdk.utils.JoyUtils;
import com.melsalia.mixsdk.verify.JoyToken;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that Unity launches and that the game's scripts call into. It passes lifecycle events
 * to BriroTec and sends SDK results back to the game through UnitySendMessage.
 */
public class BriroTecUnityContext extends UnityPlayerActivity {

    /**
     * UnitySendMessage finds its target GameObject by name, so the scene must contain an object
     * named exactly this, parentheses included.
     */
    public final static String CALLBACK_GAMEOBJECT_NAME = "(brirotec_callback)";

    /**
     * Each of these is the name of a method on that GameObject, so it must match the method name
     * in the game's script.
     */
    public final static String CALLBACK_INIT = "OnInitSuc";
    public final static String CALLBACK_LOGOUT = "OnLogout";
    public final static String CALLBACK_LOGIN = "OnLoginSuc";
    public final static String CALLBACK_SWITCH_LOGIN = "OnSwitchLogin";
    public final static String CALLBACK_PAY = "OnPaySuc";

    /**
     * Receives every onResult code as a JSON string with "code" and "msg" keys.
     */
    public final static String CALLBACK_NOR_RESULT = "OnResult";

	/**
	 * Builds role data from the JSON the game sends. Keys read with get* are required, and keys
	 * read with opt* fall back to 0 or an empty string. On a JSONException, or a createTime that
	 * is not digits, the fields set so far are kept and the partly filled object is still returned.
	 */
	private UserExtraData parseGameData(String str) {
		UserExtraData gameData = new UserExtraData();

		try {
			JSONObject jsonObject = new JSONObject(str);
			gameData.setDataType(jsonObject.getInt("dataType"));
			gameData.setRoleID(jsonObject.getString("roleID"));
			gameData.setRoleName(jsonObject.getString("roleName"));
			gameData.setRoleLevel(jsonObject.getString("roleLevel"));

			gameData.setVipLevel(jsonObject.optInt("vipLevel"));
			// createTime is read as a string and then parsed, so "12345" gives 12345L, while a
			// value such as "abc" throws NumberFormatException and the fields after this line are
			// not set.
			gameData.setCreateRoleTime(Long.parseLong(jsonObject.getString("createTime")));
			gameData.setRoleLevelMTime(jsonObject.optString("levelTime"));

			gameData.setMoneyNum(jsonObject.getInt("moneyNum"));
			// zoneID is optional but zoneName is required, so a missing zoneName ends parsing here
			// and serverID and every later field are not set.
			gameData.setZoneID(jsonObject.optString("zoneID"));//扩展
			gameData.setZoneName(jsonObject.getString("zoneName"));//扩展
			gameData.setServerID(jsonObject.getInt("serverID"));
			gameData.setServerName(jsonObject.getString("serverName"));

			gameData.setProfessionId(jsonObject.optInt("professionID"));//扩展
			gameData.setProfession(jsonObject.optString("professionName"));//扩展
			gameData.setGender(jsonObject.optString("gender"));//扩展
			gameData.setPower(jsonObject.optInt("power"));//扩展

			gameData.setPartyid(jsonObject.optInt("partyID"));//扩展
			gameData.setPartyname(jsonObject.optString("partyName"));//扩展
			gameData.setPartyroleid(jsonObject.optInt("partyRoleID"));//扩展
			gameData.setPartyrolename(jsonObject.optString("partyRoleName"));//扩展
			// Friend data arrives as one string under the key "JsonFriend" and is passed on
			// without being parsed.
			gameData.setFriend(jsonObject.optString("JsonFriend"));
		} catch (JSONException | NumberFormatException e) {
			e.printStackTrace();
		}

		return gameData;
	}

	/**
	 * Every key is read with get*, so a missing or mistyped key stops parsing at that field; the
	 * caught exception is only logged and the partly filled params are still returned. Two keys
	 * map to other names: "amount" becomes buyNum and "productExt" becomes extension.
	 */
	private PayParams parsePayParams(String str) {
		PayParams payParams = new PayParams();

		try {
			JSONObject jsonObject = new JSONObject(str);
			payParams.setCpOrderId(jsonObject.getString("cpOrderId"));
			payParams.setProductId(jsonObject.getString("productId"));
			payParams.setProductName(jsonObject.getString("productName"));
			payParams.setProductDesc(jsonObject.getString("productDesc"));
			payParams.setPrice(jsonObject.getInt("price"));
			payParams.setBuyNum(jsonObject.getInt("amount"));
			// The ratio is always 10 and is never read from the JSON.
			payParams.setRatio(10);

			payParams.setRoleId(jsonObject.getString("roleId"));
			payParams.setRoleName(jsonObject.getString("roleName"));
			payParams.setRoleLevel(jsonObject.getInt("roleLevel"));
			payParams.setVip(jsonObject.getString("vip"));
			payParams.setCoinNum(jsonObject.getInt("coinNum"));

			payParams.setServerId(jsonObject.getString("serverId"));
			payParams.setServerName(jsonObject.getString("serverName"));
			payParams.setOrderID(jsonObject.getString("orderID"));
			payParams.setExtension(jsonObject.getString("productExt"));

		} catch (Exception e){
            e.printStackTrace();
        }

		return payParams;
	}

	/**
	 * The exit call is posted to the main thread, like the other JoyUser actions below.
	 */
	public void exit(){
		BriroTec.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				JoyUser.getInstance().exit();
			}
		});
    }

    public String getAndroidID(){
        return BriroTec.getInstance().getAndroidId();
    }

    public int getAppID(){
        return BriroTec.getInstance().getAppID();
    }

    public String getAppKey(){
        return BriroTec.getInstance().getAppKey();
    }

    public String getAppVersionName(){
        // Reads the version name through the SDK's context, not through this activity.
        return JoyUtils.getAppVersionName(BriroTec.getInstance().getContext());
    }

    public String getCommonInfo(){
        return BriroTec.getInstance().getCommonInfo();
    }

    public int getCurrChannel(){
        return BriroTec.getInstance().getCurrChannel();
    }

    public String getCurrChannelName(){
        return BriroTec.getInstance().getCurrentChannelName();
    }

    public int getCurrChannelSub(){
        return BriroTec.getInstance().getCurrChannelSub();
    }

    public String getCurrChannelSubName(){
        return BriroTec.getInstance().getCurrentChannelSubName();
    }

    public String getDevice(){
        // Returns the device model string from android.os.Build.
        return Build.MODEL;
    }

    public String getDeviceIMEI(){
        return BriroTec.getInstance().getImei();
    }

    public String getDeviceRandomUID() {
        return BriroTec.getInstance().getDeviceIDRandom();
    }

    public String getDeviceUID() {
        return BriroTec.getInstance().getDeviceID();
    }

    public String getBriroTecVersionCode(){
        return BriroTec.getInstance().getBriroTecVersionCode();
    }

    public String getNetworkType(){
        return BriroTec.getInstance().getNetworkType();
    }

    public String getOSVersion(){
        // Returns the user-visible Android release string.
        return Build.VERSION.RELEASE;
    }

    /**
     * Builds the same JSON shape as the login callback but without sdk_user_name, and it reads
     * every field whether or not isSuccess is true.
     */
    public String getSDKAuthResult(){
        JSONObject result = new JSONObject();

        JoyToken token = BriroTec.getInstance().getUToken();
        try {
            result.put("success", token.isSuccess());
            result.put("user_id", token.getUserId());
            result.put("sdk_user_id", token.getSdkUserId());
            result.put("user_name", token.getUserName());
            result.put("is_adult", token.getIsAdult());
            result.put("token", token.getToken());
            result.put("timestamp", token.getTimestamp());
            result.put("extend", token.getExtend());
            result.put("error_msg", token.getErrorMsg());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    public String getSDKExtension(){
        return BriroTec.getInstance().getSDKExtension();
    }

    public String getSDKUserID(){
        return BriroTec.getInstance().getSDKUserID();
    }

    public String getSDKVersionCode(){
        return BriroTec.getInstance().getSDKVersionCode();
    }

    public void initSDK(){
        // The listener is set first, so it is already in place when init and onCreate run.
        BriroTec.getInstance().setSDKListener(new BriroTecUnityListener(this));

        BriroTec.getInstance().init(this);

        // The SDK's onCreate is called here rather than in this activity's onCreate, which only
        // calls super, so SDK creation happens when the game calls initSDK.
        BriroTec.getInstance().onCreate();
    }

    public boolean isDebug(){
        return BriroTec.getInstance().isDebug();
    }

    public boolean isSupportAccountCenter(){
        // Each isSupport* method asks JoyUser about one feature by a fixed method-name string.
        return JoyUser.getInstance().isSupport("showAccountCenter");
    }

    public boolean isSupportExit(){
        return JoyUser.getInstance().isSupport("exit");
    }

    public boolean isSupportLogout(){
        return JoyUser.getInstance().isSupport("logout");
    }

    public boolean isSupportSubmitExtraData(){
        return JoyUser.getInstance().isSupport("submitExtraData");
    }

    public boolean isSupportSwitchLogin(){
        return JoyUser.getInstance().isSupport("switchLogin");
    }

    /**
     * Nothing is returned; the outcome arrives later through the listener's onAuthResult as an
     * OnLoginSuc message.
     */
    public void login(){
        BriroTec.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                JoyUser.getInstance().login();
            }
        });

    }

    public void logout() {
        BriroTec.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                JoyUser.getInstance().logout();
            }
        });

    }

	/**
	 * Logs at debug level under the tag JOY_LOG_UNITY.
	 */
	public void nativeLog(String msg){
		Log.d("JOY_LOG_UNITY", msg);
	}

	/**
	 * Like every lifecycle override below, this passes the event to BriroTec first and then calls
	 * super.
	 */
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BriroTec.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        BriroTec.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        BriroTec.getInstance().onNewIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        BriroTec.getInstance().onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        BriroTec.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        BriroTec.getInstance().onRestart();
        super.onRestart();
    }

    @Override
    public void onResume() {
        BriroTec.getInstance().onResume();
        super.onResume();
    }

    @Override
    public void onStart() {
        BriroTec.getInstance().onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        BriroTec.getInstance().onStop();
        super.onStop();
    }

	public void pay(String cusInfo){
		// Parsing runs on the caller's thread, and only the pay call is posted; params is final so
		// the Runnable can capture it.
		final PayParams params = parsePayParams(cusInfo);
		BriroTec.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				JoyPay.getInstance().pay(params);
			}
		});
    }

    public void sendCallback(String method, String msg) {
        // A null msg is sent as an empty string; for example, onLogout passes null and the game
        // receives "".
        UnityPlayer.UnitySendMessage(CALLBACK_GAMEOBJECT_NAME, method, null == msg ? "" : msg);
    }

    public void setFloatStatus(int status) {
        // Unlike the other JoyUser actions, this call runs on the caller's thread without
        // runOnMainThread.
        JoyUser.getInstance().setFloatStatus(status);
    }

    public void showAccountCenter(){
        BriroTec.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                JoyUser.getInstance().showAccountCenter();
            }
        });

    }
	public void submitExtraData(String cusInfo){
        // Parsed the same way as in pay, so a malformed JSON string still submits a partly filled
        // UserExtraData.
        final UserExtraData gameData = parseGameData(cusInfo);

		BriroTec.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				JoyUser.getInstance().submitExtraData(gameData);
			}
		});
    }

    /**
     * The outcome is reported by the listener's onSwitchAccount as an OnSwitchLogin message.
     */
    public void switchLogin(){
        BriroTec.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                JoyUser.getInstance().switchLogin();
            }
        });
    }
}
