// Stand-in for the BriroTec SDK's entry point. The SDK is a sign-in and billing service that can't
// be had here: this keeps its settings and the current sign-in, reports results to the listener and
// answers device queries with Android's own APIs.
package com.melsalia.mixsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.melsalia.mixsdk.listener.IBriroTecListener;
import com.melsalia.mixsdk.verify.JoyToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class BriroTec {

    public static final String TAG = "BriroTec";
    public static final String VERSION = "1.0.0-standin";
    /** The result code the listener reads as successful initialization. */
    public static final int CODE_INIT_SUCCESS = 1;

    private static final BriroTec instance = new BriroTec();

    private Activity context;
    private IBriroTecListener listener;
    private JoyToken token;
    private int appID;
    private String appKey;
    private int channel;
    private String channelName;
    private int channelSub;
    private String channelSubName;
    private boolean debug;

    public static BriroTec getInstance() {
        return instance;
    }

    public void setSDKListener(IBriroTecListener listener) {
        this.listener = listener;
    }

    public IBriroTecListener getSDKListener() {
        return listener;
    }

    public void init(Activity activity) {
        context = activity;
        Bundle meta;
        try {
            meta = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        appID = meta.getInt("brirotec.app_id");
        appKey = meta.getString("brirotec.app_key");
        channel = meta.getInt("brirotec.channel");
        channelName = meta.getString("brirotec.channel_name");
        channelSub = meta.getInt("brirotec.sub_channel");
        channelSubName = meta.getString("brirotec.sub_channel_name");
        debug = meta.getBoolean("brirotec.debug");
        listener.onResult(CODE_INIT_SUCCESS, "init success");
    }

    public Activity getContext() {
        return context;
    }

    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public int getAppID() {
        return appID;
    }

    public String getAppKey() {
        return appKey;
    }

    public int getCurrChannel() {
        return channel;
    }

    public String getCurrentChannelName() {
        return channelName;
    }

    public int getCurrChannelSub() {
        return channelSub;
    }

    public String getCurrentChannelSubName() {
        return channelSubName;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getSDKVersionCode() {
        return VERSION;
    }

    public String getBriroTecVersionCode() {
        return VERSION;
    }

    public String getCommonInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("app_id", appID);
            info.put("channel", channel);
            info.put("sub_channel", channelSub);
            info.put("device_id", getDeviceID());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return info.toString();
    }

    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getImei() {
        try {
            String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    public String getDeviceIDRandom() {
        SharedPreferences prefs = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        String id = prefs.getString("device_random_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_random_id", id).apply();
        }
        return id;
    }

    public String getDeviceID() {
        String imei = getImei();
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        String androidId = getAndroidId();
        return TextUtils.isEmpty(androidId) ? getDeviceIDRandom() : androidId;
    }

    public String getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : manager.getNetworkCapabilities(network);
        if (caps == null) {
            return "NONE";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI";
        }
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "MOBILE" : "OTHER";
    }

    /** The current sign-in; when no one is signed in, a failed token. */
    public JoyToken getUToken() {
        return token != null ? token : new JoyToken("not logged in");
    }

    public void setUToken(JoyToken token) {
        this.token = token;
    }

    public String getSDKUserID() {
        return getUToken().getSdkUserId();
    }

    public String getSDKExtension() {
        return getUToken().getExtend();
    }

    // There is no channel plugin here to hand the activity's events to: each is logged.

    public void onCreate() {
        Log.d(TAG, "onCreate");
    }

    public void onStart() {
        Log.d(TAG, "onStart");
    }

    public void onRestart() {
        Log.d(TAG, "onRestart");
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public void onStop() {
        Log.d(TAG, "onStop");
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode);
    }
}
