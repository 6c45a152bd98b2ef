/*
 * Robolectric tests of the device and text helpers: vibration length, device model, string lookup
 * by resource name, byte re-decoding, the levels folder and the in-app id lookup. Each test runs
 * after MainActivity has set BaseInstance.app.
 */
package com.appidea.twoballgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Vibrator;

import com.cyriria.Localization;
import com.google.inapp.GoogleInapp;
import com.system.action.SystemAction;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceTextTest {

    private Activity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void vibratesFor200Ms() {
        SystemAction.vibration();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void deviceModelIsBuildModel() {
        assertEquals(Build.MODEL, SystemAction.getDeviceModel());
    }

    @Test
    public void stringByNameAndUnknownNameThrows() {
        assertEquals(activity.getString(R.string.app_name), Localization.getStringResourceByName("app_name"));
        // An unknown name makes the lookup throw rather than return null or an empty string.
        assertThrows(Resources.NotFoundException.class, () -> Localization.getStringResourceByName("no_such"));
    }

    @Test
    public void utf8BytesReadAsLatin1() {
        // é encodes to the two UTF-8 bytes C3 A9, and read back one byte per character as Latin-1
        // they give the two characters Ã and ©.
        assertEquals("\u00c3\u00a9", Localization.convertToUTF8("\u00e9"));
    }

    @Test
    public void levelFolderIsMade() {
        String path = Localization.getLevelPath();
        assertTrue(path, path.endsWith("/Levels") && new File(path).isDirectory());
    }

    @Test
    public void inappByNumberOrNull() {
        assertEquals(GoogleInapp.test2InappId, GoogleInapp.fromValue(1));
        assertEquals(1, GoogleInapp.fromValue(1).getValue());
        // A number with no matching constant gives null rather than throwing, as 3 does here.
        assertNull(GoogleInapp.fromValue(3));
    }
}
