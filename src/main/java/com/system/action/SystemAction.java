/*
 * Device helpers: a short vibration started on the shared activity's UI thread, and the device
 * model name.
 */
package com.system.action;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import com.base.instance.BaseInstance;

public class SystemAction {

    /**
     * Posts to the UI thread and re-reads the shared activity when the runnable runs, then
     * vibrates for 200 ms.
     */
    public static void vibration() {
        Activity activity = BaseInstance.sharedInstance().app;
        activity.runOnUiThread(new Runnable() {

            public void run() {
                Activity activity = BaseInstance.sharedInstance().app;
                Vibrator v = (Vibrator) activity
                        .getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(200);
            }
        });

    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
