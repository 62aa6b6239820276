// Stand-in for Google Mobile Ads (not served here): a full-screen rewarded ad. Loads are served on
// the main thread with a blank ad (a request without an ad unit fails). show() has nothing to
// display: it reports the ad shown, grants the reward (amount 1) to the listener, then reports it
// dismissed; a second show() of the same ad fails, as an ad can be shown once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private final RewardItem rewardItem = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @NonNull
        @Override
        public String getType() {
            return "";
        }
    };
    @Nullable
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private RewardedAd() {
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest,
            @NonNull RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                        "Invalid request: the ad unit ID is empty.", "com.google.android.gms.ads"));
            } else {
                loadCallback.onAdLoaded(new RewardedAd());
            }
        });
    }

    @Nullable
    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(@NonNull Activity activity, @NonNull OnUserEarnedRewardListener onUserEarnedRewardListener) {
        boolean reused = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (reused) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
                return;
            }
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            onUserEarnedRewardListener.onUserEarnedReward(rewardItem);
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
