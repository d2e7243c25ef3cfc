package app.screen

import amen.blessed.app.base.arch.activity.BillingRetentionDialogActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.analytics2.PageRoute
import app.billing.viewmodel.BillingViewModel

/**
 * The retention offer that floats over a BillingRetentionDialogActivity: shown while [visible]
 * holds true. Every teardown step closes it.
 */
class BillingScreen(private val activity: BillingRetentionDialogActivity) : BillingViewModel {
    val visible = mutableStateOf(false)

    override fun cleanup() {
        visible.value = false
    }

    override fun release() {
        visible.value = false
    }

    override fun reset() {
        visible.value = false
    }

    @Composable
    override fun render() {
        RetentionOfferDialog(visible, activity.getScreenRecord() ?: PageRoute.Other)
    }
}
