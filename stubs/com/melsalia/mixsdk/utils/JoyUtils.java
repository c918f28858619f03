// Stand-in for the BriroTec SDK's utilities, which can't be had here.
package com.melsalia.mixsdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class JoyUtils {

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
