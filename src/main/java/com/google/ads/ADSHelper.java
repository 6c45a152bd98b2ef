/*
 * Shows a banner and interstitial ads from the Google Mobile Ads SDK on the activity held in
 * BaseInstance.app, and only when ConfigUtils.chekAplicationVersion() returns true. The
 * constructor builds a shared listener and, on the UI thread, creates the banner and the
 * interstitial. The static JNI-named methods then toggle the banner or request interstitials. All
 * state sits in static fields, so the constructor's UI work must have run before any static method
 * touches interstitialAd or admobLayout. An interstitial appears from the listener once its load
 * finishes, not at the moment it is requested.
 */
package com.google.ads;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.base.instance.BaseInstance;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.game.center.activity.ConfigUtils;

public class ADSHelper {
    // The interstitial ad to show.
    private static InterstitialAd interstitialAd;
    // Admob view.
    private static AdView adView;
    /**
     * Container added to the activity's content view. Banners rebuilt by setVisibleAdmobJNI are
     * added here, so it must exist before that method shows a banner.
     */
    protected static LinearLayout admobLayout;

    protected static AdListener adListener;

    /**
     * When true, closing an interstitial starts one more load, so two interstitials appear back to
     * back. It is cleared on that close.
     */
    protected static boolean secondaryShow = false;
    /**
     * Read when an interstitial finishes loading. If it is false, the load completes but the ad is
     * not shown.
     */
    protected static boolean optOutIntertitial = true;
    private static final String AD_UNIT_INTERTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static final String LOG_TAG = "InterstitialSample";
    private static final String ADMOB_ID = "YOUR_BANNER_AD_UNIT_ID"; ///banner

    public ADSHelper(Activity activity) {
        try {
            if (ConfigUtils.chekAplicationVersion()) {
                // Built only when the version check passes; otherwise the static field keeps
                // whatever value it had, and that value is what Interstitial hands to the ad.
                adListener = new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (optOutIntertitial) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
                            }
                        }
                    }

                    @Override
                    public void onAdClosed() {

                        // Cleared before reloading so the next close does not start yet another
                        // load. For example, showIntertitialSecondaryJNI gives load, show, close,
                        // reload, show, close and then stops.
                        if (ADSHelper.secondaryShow) {
                            ADSHelper.secondaryShow = false;
                            intertitialLoad();
                        }
                    }
                };
            }

            // The views are created on the UI thread because they are added to the activity's
            // layout.
            BaseInstance.app.runOnUiThread(new Runnable() {
                public void run() {
                    if (ConfigUtils.chekAplicationVersion()) {
                        adMob();
                        Interstitial();
                    }
                }
            });
        } catch (Exception e) {
            Log.d("", "error: " + e);
        }
    }

    // *******************************************************************
    // * public function
    public void adMob() {
        FrameLayout.LayoutParams frame = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Pins the full-width banner to the top centre, laid over the existing content.
        frame.gravity = Gravity.TOP | Gravity.CENTER;

        adView = new AdView(BaseInstance.app);

        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(ADMOB_ID);
        AdRequest.Builder builder = new AdRequest.Builder();

        adView.loadAd(builder.build());

        admobLayout = new LinearLayout(BaseInstance.app);
        admobLayout.addView(adView);
        BaseInstance.app.addContentView(admobLayout, frame);

        // The banner stays hidden until setVisibleAdmobJNI(true) is called.
        adView.setVisibility(View.INVISIBLE);

    }

    public void Interstitial() {

        interstitialAd = new InterstitialAd(BaseInstance.app);
        interstitialAd.setAdUnitId(AD_UNIT_INTERTITIAL_ID);
        // The listener shows the ad as soon as it loads, so calling intertitialLoad is what
        // eventually displays it.
        interstitialAd.setAdListener(adListener);

    }

    ////Intertitial
    public static void intertitialLoad() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Requests test ads when running on an emulator.
        builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
        interstitialAd.loadAd(builder.build());
    }

    /**
     * With true, shows the existing banner, or builds and loads a new one into admobLayout if an
     * earlier false call discarded it. With false, removes the banner from the layout and drops
     * it, so the next true starts a fresh request.
     */
    public static void setVisibleAdmobJNI(final boolean visible) {
        if (ConfigUtils.chekAplicationVersion()) {
            BaseInstance.app.runOnUiThread(new Runnable() {
                public void run() {
                    if (visible) {
                        if (ADSHelper.adView != null) {
                            ADSHelper.adView.setVisibility(View.VISIBLE);
                        } else {
                            Log.d("ADMOB ", "VIsible esle");
                            ADSHelper.adView = new AdView(BaseInstance.app);
                            ADSHelper.adView.setAdSize(AdSize.SMART_BANNER);
                            ADSHelper.adView.setAdUnitId(ADMOB_ID);
                            AdRequest.Builder builder = new AdRequest.Builder();

                            ADSHelper.adView.loadAd(builder.build());
                            ADSHelper.adView.setVisibility(View.VISIBLE);
                            admobLayout.addView(ADSHelper.adView);
                        }

                    } else {
                        //ADMOB
                        if (ADSHelper.adView != null) {
                            admobLayout.removeView(ADSHelper.adView);
                            ADSHelper.adView = null;
                        }

                    }
                }
            });
        }
    }

    public static void showIntertitialJNI() {
        // Turns showing back on, undoing optOutIntertitial(), before the load is posted.
        optOutIntertitial = true;
        BaseInstance.app.runOnUiThread(new Runnable() {
            public void run() {
                if (ConfigUtils.chekAplicationVersion()) {
                    intertitialLoad();
                }
            }
        });
    }

    public static void showIntertitialSecondaryJNI() {
        secondaryShow = true;
        optOutIntertitial = true;
        BaseInstance.app.runOnUiThread(new Runnable() {
            public void run() {
                if (ConfigUtils.chekAplicationVersion()) {
                    intertitialLoad();
                }
            }
        });

    }

    /**
     * Only clears the flag; a load already in flight then finishes without being shown.
     */
    public static void optOutIntertitial() {
        optOutIntertitial = false;

    }
}
