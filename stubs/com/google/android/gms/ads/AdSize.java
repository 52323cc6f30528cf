/*
 * Plain stand-in for Google Mobile Ads' AdSize: ads are not part of this build. See README.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
