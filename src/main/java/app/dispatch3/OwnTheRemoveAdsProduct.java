/*
 * Variant of AppUtilityHelpers that pairs a Purchase with an upgrade callback. Equality checks
 * both fields, and the hash folds them in declaration order.
 */
package app.dispatch3;

import app.dispatch3.ActionDispatcher;
import kotlin.jvm.functions.Function0;
import app.membership.AppUtilityHelpers;

public final class OwnTheRemoveAdsProduct extends AppUtilityHelpers {

    public final Purchase purchase;

    public final Function0 onClickUpgrade;

    public OwnTheRemoveAdsProduct(Purchase purchase, Function0 onClickUpgrade) {
        this.purchase = purchase;
        this.onClickUpgrade = onClickUpgrade;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnTheRemoveAdsProduct)) {
            return false;
        }
        OwnTheRemoveAdsProduct other = (OwnTheRemoveAdsProduct) obj;
        // The purchase is compared first, so the callbacks are only compared when the purchases
        // match. Neither field may be null.
        return this.purchase.equals(other.purchase) && this.onClickUpgrade.equals(other.onClickUpgrade);
    }

    @Override
    public final int hashCode() {
        // purchase hash times 31 plus the callback hash; for example, hashes 2 and 5 give 2*31+5 =
        // 67.
        return this.onClickUpgrade.hashCode() + (this.purchase.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OwnTheRemoveAdsProduct(purchase=" + this.purchase + ", onClickUpgrade=" + this.onClickUpgrade + ")";
    }
}
