/*
 * Loads target/libgame.so and calls the three video-ad classes' static methods in order, expecting
 * the native side to log one GameNative line per call in that same order, so a missing or swapped
 * native binding changes the list.
 */
package com.appidea.twoballgame;

import static org.junit.Assert.assertEquals;

import com.video.ads.ColoneNative;
import com.video.ads.UnityNative;
import com.video.ads.VungleNative;

import java.io.File;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VideoNativeTest {

    @Test
    public void eachCallReachesItsNativeFunction() {
        System.load(new File("target/libgame.so").getAbsolutePath());
        ColoneNative.setColoneNative();
        UnityNative.setUnityNative();
        VungleNative.setVungleNative();
        assertEquals("[AdColony video ad finished, Unity Ads video ad finished, Vungle video ad finished]",
                ShadowLog.getLogsForTag("GameNative").stream().map(item -> item.msg).collect(Collectors.toList())
                        .toString());
    }
}
