// Stand-in for Google Mobile Ads (not served here): an ad request. The stand-in serves every
// request with a blank ad, so a request carries nothing beyond being one.
package com.google.android.gms.ads;

public class AdRequest {
    /** Error code of a load whose request was invalid, e.g. one that named no ad unit. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    /** Error domain of the errors the ad loads report. */
    static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
