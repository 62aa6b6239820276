// Stand-in for Google Mobile Ads (not served here): loads native ads. Every load is served with
// blank ads (no headline, body or image) handed to the native-ad listener on the main thread,
// then AdListener.onAdLoaded; a request without an ad unit fails with ERROR_CODE_INVALID_REQUEST.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    @Nullable
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    @NonNull
    private final AdListener adListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int pendingLoads;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(@NonNull AdRequest adRequest) {
        loadAds(adRequest, 1);
    }

    /** Loads up to maxNumberOfAds ads (at least one) for the one request. */
    public void loadAds(@NonNull AdRequest adRequest, int maxNumberOfAds) {
        int count = Math.max(1, maxNumberOfAds);
        synchronized (this) {
            pendingLoads++;
        }
        mainHandler.post(() -> {
            synchronized (this) {
                pendingLoads--;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                        "Invalid request: the ad unit ID is empty.", AdRequest.ERROR_DOMAIN));
                return;
            }
            if (nativeAdLoadedListener != null) {
                for (int i = 0; i < count; i++) {
                    nativeAdLoadedListener.onNativeAdLoaded(new NativeAd(null, null, null, adListener));
                }
            }
            adListener.onAdLoaded();
        });
    }

    /** Whether a load has been requested and not yet answered. */
    public synchronized boolean isLoading() {
        return pendingLoads > 0;
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener = new AdListener() {
        };

        public Builder(@NonNull Context context, @NonNull String adUnitId) {
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            this.adUnitId = adUnitId;
        }

        @NonNull
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            this.nativeAdLoadedListener = onNativeAdLoadedListener;
            return this;
        }

        @NonNull
        public Builder withAdListener(@NonNull AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /** The options only shape how a real creative renders; blank ads take none of them. */
        @NonNull
        public Builder withNativeAdOptions(@NonNull NativeAdOptions options) {
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
