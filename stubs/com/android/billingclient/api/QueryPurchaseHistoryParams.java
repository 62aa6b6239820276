// Stand-in for the Play Billing Library (not usable here, see BillingClient): which purchase history to list.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class QueryPurchaseHistoryParams {
    final String productType;

    private QueryPurchaseHistoryParams(String productType) {
        this.productType = productType;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        private Builder() {
        }

        @NonNull
        public Builder setProductType(@NonNull String productType) {
            this.productType = productType;
            return this;
        }

        @NonNull
        public QueryPurchaseHistoryParams build() {
            if (productType == null) throw new IllegalArgumentException("No product type.");
            return new QueryPurchaseHistoryParams(productType);
        }
    }
}
