// Stand-in for the Play Billing Library (not usable here, see BillingClient): the answer to queryProductDetailsAsync.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList);
}
