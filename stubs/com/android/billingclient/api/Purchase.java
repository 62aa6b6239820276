// Stand-in for the Play Billing Library (not usable here, see BillingClient): a purchase the account holds.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public class Purchase {
    public @interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String purchaseToken;
    private final long purchaseTime;
    private final boolean acknowledged;

    Purchase(String purchaseToken, long purchaseTime, boolean acknowledged) {
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.acknowledged = acknowledged;
    }

    @NonNull
    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    /** PlayStore completes or ends every purchase at once, so none is ever pending. */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /** Subscriptions here renew until the account gives them up; nothing here cancels one. */
    public boolean isAutoRenewing() {
        return true;
    }
}
