// Stand-in for the Play Billing Library (not usable here, see BillingClient): which pending purchases the app
// accepts. Nothing here is ever pending: PlayStore completes or ends every purchase at once.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class PendingPurchasesParams {
    private PendingPurchasesParams() {
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        @NonNull
        public Builder enableOneTimeProducts() {
            return this;
        }

        @NonNull
        public PendingPurchasesParams build() {
            return new PendingPurchasesParams();
        }
    }
}
