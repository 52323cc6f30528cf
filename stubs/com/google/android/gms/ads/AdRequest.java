/*
 * Plain stand-in for Google Mobile Ads' AdRequest: ads are not part of this build. See README.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    /** What a request that no ad fills reports. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
