// Stand-in for Google Mobile Ads (not served here): a loaded native ad. The ads the stand-in loads
// are blank: no headline, body or icon. A click on the call-to-action view of the NativeAdView
// showing the ad reaches the loader's AdListener.onAdClicked.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }

    /** An image asset of the ad. */
    public abstract static class Image {
        @Nullable
        public abstract Drawable getDrawable();
    }

    @Nullable
    private final String headline;
    @Nullable
    private final String body;
    @Nullable
    private final Image icon;
    @Nullable
    private final AdListener adListener;

    public NativeAd(@Nullable String headline, @Nullable String body, @Nullable Image icon,
            @Nullable AdListener adListener) {
        this.headline = headline;
        this.body = body;
        this.icon = icon;
        this.adListener = adListener;
    }

    @Nullable
    public String getHeadline() {
        return headline;
    }

    @Nullable
    public String getBody() {
        return body;
    }

    @Nullable
    public Image getIcon() {
        return icon;
    }

    /** Records a click on the ad and reports it to the loader's listener. */
    public void performClick(@Nullable Bundle clickData) {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }
}
