/*
 * Plain stand-in for Google Mobile Ads' entry point: ads are not part of this build. See README.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }
}
