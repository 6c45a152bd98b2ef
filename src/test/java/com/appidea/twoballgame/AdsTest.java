/*
 * Robolectric tests of the ads helper through its static entry points. Each test builds a fresh
 * MainActivity, finds the banner as the first child of the content view's first child, and counts
 * interstitials by the lines the stub logs under the InterstitialAd tag on each show.
 */
package com.appidea.twoballgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.base.instance.BaseInstance;
import com.google.ads.ADSHelper;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private Activity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private AdView banner() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup admobLayout = (ViewGroup) content.getChildAt(0);
        // The container stays in the layout after the banner is removed, so an empty container
        // means no banner rather than a null view.
        return admobLayout.getChildCount() == 0 ? null : (AdView) admobLayout.getChildAt(0);
    }

    private int interstitialsShown() {
        // The stub logs one line under this tag per show(), so the size is the number of
        // interstitials shown.
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void startSetsAppAndAddsHiddenBanner() {
        assertSame(activity, BaseInstance.app);
        assertEquals(View.INVISIBLE, banner().getVisibility());
    }

    @Test
    public void bannerShowsHidesAndIsBuiltAnew() {
        AdView first = banner();
        ADSHelper.setVisibleAdmobJNI(true);
        assertEquals(View.VISIBLE, first.getVisibility());
        ADSHelper.setVisibleAdmobJNI(false);
        assertNull(banner());
        ADSHelper.setVisibleAdmobJNI(true);
        // Hiding removes the banner, so showing it again must build a new AdView rather than reuse
        // the first one.
        assertNotSame(first, banner());
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void interstitialShowsOne() {
        ADSHelper.showIntertitialJNI();
        assertEquals(1, interstitialsShown());
    }

    @Test
    public void secondaryShowsExactlyTwo() {
        ADSHelper.showIntertitialSecondaryJNI();
        assertEquals(2, interstitialsShown());
    }

    @Test
    public void optOutStopsLoadedAdsUntilTheNextShow() {
        ADSHelper.optOutIntertitial();
        ADSHelper.intertitialLoad();
        assertEquals(0, interstitialsShown());
        ADSHelper.showIntertitialJNI();
        assertEquals(1, interstitialsShown());
    }
}
