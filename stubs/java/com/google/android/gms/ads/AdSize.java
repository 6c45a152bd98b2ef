// Stand-in for the AdMob SDK's banner sizes: the ads service is not part of this project.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();
}
