// Stand-in for the Play Store's billing service on this device (not here), which the Play Billing
// Library stand-in (BillingClient) talks to: the products this app sells, as its store listing sets
// them up, and the purchases of the signed-in account, kept in the app's private preferences (a
// fresh install has none). Nothing in the app can buy: a purchase flow ends unpaid. Only a test's
// own call, buyForTest, gives the account a purchase.
package com.android.billingclient.api;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public final class PlayStore {
    private static final String PREFS = "play_store_stand_in";
    private static final String PURCHASES = "purchases";

    private static final String PREMIUM = "calsazo_premium_subscription";
    private static final String USD = "USD";

    private static final List<BillingClient> clients = new ArrayList<>();

    private PlayStore() {
    }

    /**
     * A test's own call: the account buys productId outside the app (as if paid in the Play
     * Store). The purchase is not yet acknowledged; the app's connected clients hear of it through
     * their PurchasesUpdatedListener, as the Play Store tells a running app.
     */
    public static void buyForTest(Context context, String productId) {
        if (productType(productId) == null) throw new IllegalArgumentException("Not sold here: " + productId);
        Purchase purchase = new Purchase("token-" + UUID.randomUUID(), System.currentTimeMillis(), false);
        try {
            JSONArray all = stored(context);
            all.put(new JSONObject().put("productId", productId).put("token", purchase.getPurchaseToken())
                    .put("time", purchase.getPurchaseTime()).put("acknowledged", false));
            store(context, all);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Context app = context.getApplicationContext();
        synchronized (clients) {
            for (BillingClient client : clients) {
                if (client.context == app) client.deliver(Arrays.asList(purchase));
            }
        }
    }

    static void connect(BillingClient client) {
        synchronized (clients) {
            clients.add(client);
        }
    }

    static void disconnect(BillingClient client) {
        synchronized (clients) {
            clients.remove(client);
        }
    }

    /** The store listing: one subscription, monthly and yearly, each with a free trial for first-time buyers. */
    static ProductDetails productDetails(Context context, String productId, String productType) {
        if (!PREMIUM.equals(productId) || !BillingClient.ProductType.SUBS.equals(productType)) return null;
        boolean firstTime = !owns(context, productId);
        List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
        if (firstTime) offers.add(offer("subscription1-2", "free-trial-3days", phase(0), phase(4_990_000)));
        offers.add(offer("subscription1-2", null, phase(4_990_000)));
        if (firstTime) offers.add(offer("subscription2", "free-trial-7days", phase(0), phase(36_000_000)));
        offers.add(offer("subscription2", null, phase(36_000_000)));
        return new ProductDetails(productId, productType, offers);
    }

    static List<Purchase> purchases(Context context, String productType) {
        List<Purchase> purchases = new ArrayList<>();
        try {
            JSONArray all = stored(context);
            for (int i = 0; i < all.length(); i++) {
                JSONObject p = all.getJSONObject(i);
                if (productType.equals(productType(p.getString("productId")))) {
                    purchases.add(new Purchase(p.getString("token"), p.getLong("time"), p.getBoolean("acknowledged")));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return purchases;
    }

    static boolean owns(Context context, String productId) {
        try {
            JSONArray all = stored(context);
            for (int i = 0; i < all.length(); i++) {
                if (productId.equals(all.getJSONObject(i).getString("productId"))) return true;
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return false;
    }

    static boolean acknowledge(Context context, String purchaseToken) {
        try {
            JSONArray all = stored(context);
            for (int i = 0; i < all.length(); i++) {
                JSONObject p = all.getJSONObject(i);
                if (purchaseToken.equals(p.getString("token"))) {
                    p.put("acknowledged", true);
                    store(context, all);
                    return true;
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return false;
    }

    private static String productType(String productId) {
        return PREMIUM.equals(productId) ? BillingClient.ProductType.SUBS : null;
    }

    private static ProductDetails.SubscriptionOfferDetails offer(String basePlanId, String offerId,
            ProductDetails.PricingPhase... phases) {
        String token = basePlanId + (offerId == null ? "" : ":" + offerId);
        return new ProductDetails.SubscriptionOfferDetails(basePlanId, offerId, token,
                new ProductDetails.PricingPhases(Arrays.asList(phases)));
    }

    private static ProductDetails.PricingPhase phase(long priceAmountMicros) {
        return new ProductDetails.PricingPhase(priceAmountMicros, USD);
    }

    private static JSONArray stored(Context context) throws JSONException {
        return new JSONArray(prefs(context).getString(PURCHASES, "[]"));
    }

    private static void store(Context context, JSONArray all) {
        prefs(context).edit().putString(PURCHASES, all.toString()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
