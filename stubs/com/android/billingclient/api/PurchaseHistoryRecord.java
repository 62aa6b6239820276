// Stand-in for the Play Billing Library (not usable here, see BillingClient): the latest purchase of a product
// that the account has made.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public class PurchaseHistoryRecord {
    private final String purchaseToken;
    private final long purchaseTime;

    PurchaseHistoryRecord(String purchaseToken, long purchaseTime) {
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
    }

    @NonNull
    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }
}
