package app.billing.viewmodel

import androidx.compose.runtime.Composable

/**
 * The retention actions of a BillingRetentionDialogActivity (its bottom offer), looked up with the
 * activity as its argument (the service table names app.screen.FeedbackInputData).
 */
interface BillingActionViewModel {
    @Composable
    fun render()
}
