// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing 7.x). There is no
// Play Store here: the client connects at once, the store lists only what tests put in, every
// purchase flow answers BILLING_UNAVAILABLE and no purchase ever comes back PURCHASED (the app stays
// unpaid). Only test code writes `purchases` (the store's record of this user's purchases, empty in
// the app) and `products` (the products the store lists, empty in the app).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    /** Written by tests only: what the store reports as bought. The app never adds to it. */
    public static final List<Purchase> purchases = new ArrayList<>();

    /** Written by tests only: the products the store lists. The app never adds to it. */
    public static final List<ProductDetails> products = new ArrayList<>();

    /** The listed products of the ids that [params] asks for. */
    static List<ProductDetails> listed(QueryProductDetailsParams params) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails product : products) {
            if (params.productIds.contains(product.getProductId())) found.add(product);
        }
        return found;
    }

    private boolean ready;

    BillingClient() {}

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_ALREADY_OWNED = 7;
        int NETWORK_ERROR = 12;
    }

    public interface ProductType {
        String INAPP = "inapp";
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return BillingResult.of(BillingResponseCode.BILLING_UNAVAILABLE);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK), listed(params));
    }

    public static final class Builder {
        Builder() {}

        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }
}
