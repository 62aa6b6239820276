// Stand-in for the User Messaging Platform consent SDK (not served here): the user's consent state,
// kept in the app's private preferences across runs. A fresh install is UNKNOWN; a consent update
// makes an undecided user REQUIRED; UserMessagingPlatform then gathers consent without a form
// (OBTAINED). Ads may be requested once consent is OBTAINED (or NOT_REQUIRED). reset() forgets it.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public class ConsentInformation {
    /** Values of getConsentStatus(). */
    public interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(@NonNull FormError formError);
    }

    private static final String PREFS = "com.google.android.ump.consent";
    private static final String KEY_STATUS = "consent_status";

    private final SharedPreferences prefs;

    ConsentInformation(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Updates the consent state; the listener is called on the main thread. */
    public void requestConsentInfoUpdate(@NonNull Activity activity, @NonNull ConsentRequestParameters params,
            @NonNull OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
            @NonNull OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (ConsentInformation.class) {
                if (getConsentStatus() == ConsentStatus.UNKNOWN) {
                    setConsentStatus(ConsentStatus.REQUIRED);
                }
            }
            onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return prefs.getInt(KEY_STATUS, ConsentStatus.UNKNOWN);
    }

    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
    }

    /** Forgets the stored consent, so it is UNKNOWN until the next update. */
    public void reset() {
        synchronized (ConsentInformation.class) {
            prefs.edit().remove(KEY_STATUS).commit();
        }
    }

    void setConsentStatus(int status) {
        prefs.edit().putInt(KEY_STATUS, status).commit();
    }
}
