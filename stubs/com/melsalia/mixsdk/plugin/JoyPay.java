// Stand-in for the BriroTec SDK's pay plugin. Billing is a service that can't be had here: every
// order is answered as unpaid.
package com.melsalia.mixsdk.plugin;

import com.melsalia.mixsdk.BriroTec;
import com.melsalia.mixsdk.model.PayParams;

public class JoyPay {

    /** The result code of an order that was not paid. */
    public static final int CODE_PAY_UNPAID = 11;

    private static final JoyPay instance = new JoyPay();

    public static JoyPay getInstance() {
        return instance;
    }

    public void pay(PayParams params) {
        BriroTec.getInstance().getSDKListener().onResult(CODE_PAY_UNPAID, "unpaid: " + params.getProductName()
                + " x" + params.getBuyNum() + " price " + params.getPrice() + " order " + params.getCpOrderId());
    }
}
