package app.billing

import app.purchase.PurchaseTrackInfo
import com.android.billingclient.api.ProductDetails

/**
 * A subscription page's shown plans ([BlessingCallback]): the plans, the picked one ([plan]), the
 * user's subscription ([mode]), the page ([kind]) and how a purchase is tracked.
 */
data class Failed(val items: List<ProductDetails>, val selected: Int, val mode: Mode, val kind: Kind, val purchase: PurchaseTrackInfo?) {
    val plan: ProductDetails? get() = items.getOrNull(selected)

    /** The subscription the user holds: picking a plan switches to it unless one is pending. */
    enum class Mode { None, Active, Pending, Paused, OnHold }

    /** The page: on the trial page a user without a subscription only picks the plan. */
    enum class Kind { Trial, Plans }

    companion object {
        @JvmStatic
        fun copyWithSelection(state: Failed, selected: Int): Failed = state.copy(selected = selected)
    }
}
