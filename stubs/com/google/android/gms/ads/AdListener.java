/*
 * Plain stand-in for Google Mobile Ads' AdListener: ads are not part of this build. See README.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
