// Stand-in for the AdMob SDK's ad listener: the ads service is not part of this project.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
