// Stand-in for the AdMob SDK's interstitial: the ads service is not part of this project. Loading
// is at once; showing logs the ad and closes it at once, as if the player had closed it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        adListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes at once; in AdMob, onAdClosed comes only after the player dismisses the ad.
     */
    public void show() {
        Log.i("InterstitialAd", "interstitial " + adUnitId + " shown");
        loaded = false;
        adListener.onAdClosed();
    }
}
