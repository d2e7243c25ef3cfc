// Stand-in for Google Play Billing's PurchaseHistoryRecord. The stand-in store keeps no history, so
// the app never receives one; the getters are those the app reads.
package com.android.billingclient.api;

import java.util.List;

public abstract class PurchaseHistoryRecord {
    public abstract List<String> getProducts();

    public abstract String getPurchaseToken();

    public abstract long getPurchaseTime();
}
