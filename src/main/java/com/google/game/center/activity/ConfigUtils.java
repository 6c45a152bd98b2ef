/*
 * One stateless static check that reads Build.VERSION.SDK_INT afresh on each call.
 */
package com.google.game.center.activity;

import android.os.Build;

public class ConfigUtils {

    /**
     * True when the device's Android version can run the ads SDK: Gingerbread (API 9) or later.
     */
    public static boolean chekAplicationVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }
}
