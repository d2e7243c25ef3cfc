package app.billing.retention

import amen.blessed.app.base.arch.activity.BillingRetentionDialogActivity

/** Refreshes what a page shows of the user's premium state (its onBillingStateChanged). */
class BlessingManager(private val activity: BillingRetentionDialogActivity) {
    fun refresh() = activity.onBillingStateChanged()
}
