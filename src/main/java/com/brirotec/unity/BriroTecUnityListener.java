/*
 * Receives SDK events and turns them into Unity callbacks on the activity it was created with. A
 * successful auth becomes a JSON OnLoginSuc message, logout and account switch are passed straight
 * on, and onResult sends a code/msg JSON to OnResult, plus OnInitSuc when the code is 1. A failed
 * auth shows only a toast.
 */
package com.brirotec.unity;

import android.widget.Toast;

import com.melsalia.mixsdk.BriroTec;
import com.melsalia.mixsdk.listener.IBriroTecListener;
import com.melsalia.mixsdk.verify.JoyToken;

import org.json.JSONException;
import org.json.JSONObject;

public class BriroTecUnityListener implements IBriroTecListener {

    private BriroTecUnityContext context;

    public BriroTecUnityListener(BriroTecUnityContext context) {
        this.context = context;
    }

    /**
     * For example, (1, "ok") gives {"code":1,"msg":"ok"}; org.json's put with a null value removes
     * the key, so a null msg gives {"code":1}.
     */
    private String getResultString(int code, String msg){
        JSONObject result = new JSONObject();

        try {
            result.put("code", code);
            result.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * The toast is shown through runOnMainThread.
     */
    private void tip(String tip){
        BriroTec.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onAuthResult(JoyToken token) {

        // A failed auth sends no callback to the game, so the success check below is true whenever
        // it runs.
        if (!token.isSuccess()) {
            tip(token.getErrorMsg());
            return;
        }

        JSONObject result = new JSONObject();

        try {
            result.put("success", token.isSuccess());

            if (token.isSuccess()) {
                result.put("user_id", token.getUserId());
                result.put("sdk_user_id", token.getSdkUserId());
                result.put("user_name", token.getUserName());
                result.put("sdk_user_name", token.getSdkUserName());

                result.put("is_adult", token.getIsAdult());
                result.put("token", token.getToken());
                result.put("timestamp", token.getTimestamp());
                result.put("extend", token.getExtend());
                result.put("error_msg", token.getErrorMsg());
            }

        } catch (Exception e){
            e.printStackTrace();
        }
        context.sendCallback(BriroTecUnityContext.CALLBACK_LOGIN, result.toString());
    }

    @Override
    public void onLogout() {
        context.sendCallback(BriroTecUnityContext.CALLBACK_LOGOUT, null);
    }

    @Override
    public void onResult(int code, String msg) {
        // This callback is posted to the main thread, while onAuthResult, onLogout and
        // onSwitchAccount call sendCallback on whatever thread invoked them.
        BriroTec.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                context.sendCallback(BriroTecUnityContext.CALLBACK_NOR_RESULT,
                        getResultString(code, msg));
                // code 1 is reported to the game as successful initialization
                if (code == 1) {
                    context.sendCallback(BriroTecUnityContext.CALLBACK_INIT, msg);
                }
            }
        });
    }

    @Override
    public void onSwitchAccount(String userId) {
        context.sendCallback(BriroTecUnityContext.CALLBACK_SWITCH_LOGIN, userId);

    }
}
