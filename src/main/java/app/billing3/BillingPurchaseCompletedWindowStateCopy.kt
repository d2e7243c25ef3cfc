package app.billing3

/** The data-class copy of [BillingPurchaseCompletedWindowState], for its Kotlin callers. */
fun BillingPurchaseCompletedWindowState.copy(
    show: Boolean = visible,
    dismiss: Function0<*> = dismissWindow,
): BillingPurchaseCompletedWindowState = BillingPurchaseCompletedWindowState(show, dismiss)
