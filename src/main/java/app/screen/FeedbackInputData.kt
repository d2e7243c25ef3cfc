package app.screen

import amen.blessed.app.base.arch.activity.BillingRetentionDialogActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.analytics2.PageRoute
import app.billing.viewmodel.BillingActionViewModel

/** The bottom retention offer of a BillingRetentionDialogActivity: shown while [visible] holds true. */
class FeedbackInputData(private val activity: BillingRetentionDialogActivity) : BillingActionViewModel {
    val visible = mutableStateOf(false)

    @Composable
    override fun render() {
        RetentionOfferDialog(visible, activity.getScreenRecord() ?: PageRoute.Other)
    }
}
