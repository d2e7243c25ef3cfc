/*
 * Immutable value holding whether the purchase-completed window is visible and the callback that
 * dismisses it, with equality, hashing and text built from both fields.
 */
package app.billing3;

import kotlin.jvm.functions.Function0;

public final class BillingPurchaseCompletedWindowState {
    public final Function0 dismissWindow;
    public final boolean visible;

    public BillingPurchaseCompletedWindowState(boolean z, Function0 actionCallback) {
        this.visible = z;
        this.dismissWindow = actionCallback;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BillingPurchaseCompletedWindowState) {
                BillingPurchaseCompletedWindowState billingPurchaseCompletedWindowState = (BillingPurchaseCompletedWindowState) obj;
                // Equality needs the same visibility and callbacks that are equal by their own
                // equals method.
                if (this.visible != billingPurchaseCompletedWindowState.visible || !this.dismissWindow.equals(billingPurchaseCompletedWindowState.dismissWindow)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The flag's hash times 31 plus the callback's hash keeps hashing consistent with equals.
        return this.dismissWindow.hashCode() + (Boolean.hashCode(this.visible) * 31);
    }

    public final String toString() {
        return "BillingPurchaseCompletedWindowViewState(visible=" + this.visible + ", dismissWindow=" + this.dismissWindow + ")";
    }
}
