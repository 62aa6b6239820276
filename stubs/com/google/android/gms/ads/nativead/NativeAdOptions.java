// Stand-in for Google Mobile Ads (not served here): options for native ad loads. Blank ads have
// no media to shape, so the options hold nothing.
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        @NonNull
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
