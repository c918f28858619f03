// Stand-in for the BriroTec SDK's sign-in token, which can't be had here: the result of a login.
package com.melsalia.mixsdk.verify;

public class JoyToken {

    private boolean success;
    private String userId = "";
    private String sdkUserId = "";
    private String userName = "";
    private String sdkUserName = "";
    private int isAdult;
    private String token = "";
    private long timestamp;
    private String extend = "";
    private String errorMsg = "";

    /** A failed sign-in. */
    public JoyToken(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /** A signed-in account, whose SDK user id and name are its own. */
    public JoyToken(String userId, String userName, String token, long timestamp) {
        this.success = true;
        this.userId = userId;
        this.sdkUserId = userId;
        this.userName = userName;
        this.sdkUserName = userName;
        this.token = token;
        this.timestamp = timestamp;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getUserId() {
        return userId;
    }

    public String getSdkUserId() {
        return sdkUserId;
    }

    public String getUserName() {
        return userName;
    }

    public String getSdkUserName() {
        return sdkUserName;
    }

    public int getIsAdult() {
        return isAdult;
    }

    public String getToken() {
        return token;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getExtend() {
        return extend;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
