// Stand-in for the Play Billing Library (com.android.billingclient:billing, not usable here: there
// is no Play Store to bind to): the client. It talks to PlayStore, this process's stand-in for the
// Play Store's billing service. Setup always succeeds; answers come on the main thread, as the
// library delivers them. A purchase flow opens no payment sheet: it starts and then ends without
// payment (USER_CANCELED), so nothing is ever bought through the app.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks its connection state itself. startConnection posts setup to the main looper. Unless
 * endConnection runs first, that setup marks the client ready, registers it with PlayStore and
 * reports OK. Unlike the library, nothing here ever calls onBillingServiceDisconnected. A call
 * made while not ready answers at once, on the calling thread, with SERVICE_DISCONNECTED. A ready
 * call reads PlayStore at once and posts the answer to the main thread. PlayStore reaches the
 * PurchasesUpdatedListener through deliver, which drops the update if the client is no longer
 * ready. BillingResponseCode and ProductType hold only some of the library's constants, and
 * ProductType lacks INAPP.
 */
public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String SUBS = "subs";
    }

    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int state = DISCONNECTED;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        private Builder(Context context) {
            this.context = context;
        }

        @NonNull
        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        @NonNull
        public Builder enablePendingPurchases(@NonNull PendingPurchasesParams pendingPurchasesParams) {
            this.pendingPurchasesParams = pendingPurchasesParams;
            return this;
        }

        @NonNull
        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("A purchases listener is needed.");
            if (pendingPurchasesParams == null) throw new IllegalArgumentException("Pending purchases params are needed.");
            return new BillingClient(context, listener);
        }
    }

    public boolean isReady() {
        return state == CONNECTED;
    }

    public void startConnection(@NonNull BillingClientStateListener listener) {
        if (state == CONNECTED) {
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            return;
        }
        if (state == CLOSED) {
            listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                    "This client was closed; build a new one."));
            return;
        }
        state = CONNECTING;
        main.post(() -> {
            if (state != CONNECTING) return;
            state = CONNECTED;
            PlayStore.connect(this);
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        state = CLOSED;
        PlayStore.disconnect(this);
    }

    public void queryProductDetailsAsync(@NonNull QueryProductDetailsParams params,
            @NonNull ProductDetailsResponseListener listener) {
        if (!isReady()) {
            listener.onProductDetailsResponse(disconnected(), new ArrayList<>());
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            ProductDetails found = PlayStore.productDetails(context, product.productId, product.productType);
            if (found != null) details.add(found);
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    public void queryPurchasesAsync(@NonNull QueryPurchasesParams params, @NonNull PurchasesResponseListener listener) {
        if (!isReady()) {
            listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>());
            return;
        }
        List<Purchase> purchases = PlayStore.purchases(context, params.productType);
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    public void queryPurchaseHistoryAsync(@NonNull QueryPurchaseHistoryParams params,
            @NonNull PurchaseHistoryResponseListener listener) {
        if (!isReady()) {
            listener.onPurchaseHistoryResponse(disconnected(), null);
            return;
        }
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : PlayStore.purchases(context, params.productType)) {
            records.add(new PurchaseHistoryRecord(purchase.getPurchaseToken(), purchase.getPurchaseTime()));
        }
        main.post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), records));
    }

    /**
     * Checks the request as the Play Store would, then "shows" the payment sheet: the flow is
     * launched (OK), and it ends at once without payment, reported to the PurchasesUpdatedListener
     * as USER_CANCELED with no purchases.
     */
    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        if (!isReady()) return disconnected();
        if (params.productDetailsParamsList.isEmpty()) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "No product details in the billing flow params.");
        }
        for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
            if (!item.productDetails.hasOfferToken(item.offerToken)) {
                return result(BillingResponseCode.DEVELOPER_ERROR, "The offer token doesn't belong to the product.");
            }
            if (PlayStore.owns(context, item.productDetails.getProductId())
                    && params.subscriptionUpdateParams == null) {
                return result(BillingResponseCode.ITEM_ALREADY_OWNED, "The item is already owned.");
            }
        }
        main.post(() -> listener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "The payment sheet was closed without payment."), null));
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params,
            @NonNull AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            listener.onAcknowledgePurchaseResponse(disconnected());
            return;
        }
        boolean found = PlayStore.acknowledge(context, params.purchaseToken);
        BillingResult result = found ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.");
        main.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    void deliver(List<Purchase> purchases) {
        main.post(() -> {
            if (isReady()) listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases);
        });
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected.");
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
