// Stand-in for the BriroTec SDK's user plugin. Sign-in is a service that can't be had here: this
// signs in a new guest account on this device and reports the results to the SDK's listener.
package com.melsalia.mixsdk.plugin;

import android.util.Log;
import android.widget.Toast;

import com.melsalia.mixsdk.BriroTec;
import com.melsalia.mixsdk.model.UserExtraData;
import com.melsalia.mixsdk.verify.JoyToken;

import java.lang.reflect.Method;
import java.util.UUID;

public class JoyUser {

    private static final JoyUser instance = new JoyUser();

    public static JoyUser getInstance() {
        return instance;
    }

    public void login() {
        BriroTec sdk = BriroTec.getInstance();
        if ("NONE".equals(sdk.getNetworkType())) {
            sdk.getSDKListener().onAuthResult(new JoyToken("login failed: no network connection"));
            return;
        }
        sdk.getSDKListener().onAuthResult(signInGuest());
    }

    public void switchLogin() {
        BriroTec.getInstance().getSDKListener().onSwitchAccount(signInGuest().getUserId());
    }

    public void logout() {
        BriroTec.getInstance().setUToken(null);
        BriroTec.getInstance().getSDKListener().onLogout();
    }

    /** True when this plugin has a public method of that name. */
    public boolean isSupport(String name) {
        for (Method method : JoyUser.class.getMethods()) {
            if (method.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    public void showAccountCenter() {
        JoyToken token = BriroTec.getInstance().getUToken();
        Toast.makeText(BriroTec.getInstance().getContext(),
                token.isSuccess() ? token.getUserName() : token.getErrorMsg(), Toast.LENGTH_SHORT).show();
    }

    /** There is no exit dialog here: the game's activity is finished. */
    public void exit() {
        BriroTec.getInstance().getContext().finish();
    }

    public void setFloatStatus(int status) {
        Log.d(BriroTec.TAG, "float button status " + status);
    }

    public void submitExtraData(UserExtraData data) {
        Log.d(BriroTec.TAG, "submitExtraData dataType=" + data.getDataType() + " role=" + data.getRoleID()
                + " " + data.getRoleName() + " level " + data.getRoleLevel()
                + " server=" + data.getServerID() + " " + data.getServerName());
    }

    private JoyToken signInGuest() {
        String id = UUID.randomUUID().toString();
        JoyToken token = new JoyToken(id, "guest-" + id.substring(0, 8), UUID.randomUUID().toString(),
                System.currentTimeMillis() / 1000);
        BriroTec.getInstance().setUToken(token);
        return token;
    }
}
