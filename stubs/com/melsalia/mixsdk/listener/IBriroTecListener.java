// Stand-in for the BriroTec SDK's listener, which can't be had here: the events the SDK reports.
package com.melsalia.mixsdk.listener;

import com.melsalia.mixsdk.verify.JoyToken;

public interface IBriroTecListener {

    void onAuthResult(JoyToken token);

    void onLogout();

    void onResult(int code, String msg);

    void onSwitchAccount(String userId);
}
