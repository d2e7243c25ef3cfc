package app.billing.viewmodel

import androidx.compose.runtime.Composable

/**
 * The retention dialog of a BillingRetentionDialogActivity, looked up with the activity as its
 * argument (the service table names app.screen.BillingScreen). The activity draws it in its
 * header and tears it down when it is destroyed or its purchase window is reset.
 */
interface BillingViewModel {
    fun cleanup()

    fun release()

    fun reset()

    @Composable
    fun render()
}
