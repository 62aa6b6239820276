// Stand-in for the User Messaging Platform consent SDK (not served here): entry point. There is no
// consent form here: when consent is required it is gathered without one (the user's consent is
// taken as given), and the dismissal listener is called on the main thread with no error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    /** The state lives in the app's preferences, so every instance handed out shares it. */
    @NonNull
    public static ConsentInformation getConsentInformation(@NonNull Context context) {
        return new ConsentInformation(context);
    }

    /** Gathers consent if the last update found it REQUIRED. */
    public static void loadAndShowConsentFormIfRequired(@NonNull Activity activity,
            @NonNull ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        ConsentInformation information = getConsentInformation(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (ConsentInformation.class) {
                if (information.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                    information.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
                }
            }
            onConsentFormDismissedListener.onConsentFormDismissed(null);
        });
    }

    /** The privacy options form lets the user give consent again; here it is given at once. */
    public static void showPrivacyOptionsForm(@NonNull Activity activity,
            @NonNull ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        ConsentInformation information = getConsentInformation(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (ConsentInformation.class) {
                information.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
            }
            onConsentFormDismissedListener.onConsentFormDismissed(null);
        });
    }
}
