/*
 * Starts the mode-0 PurchaseRestoreCoroutine ticker each time the owner reaches RESUMED and
 * cancels it when the owner drops below, so seconds are counted only while resumed.
 */
package app.billing.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.billing.state.BillingViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the elapsed-seconds ticker of [BillingViewModel] while the lifecycle is resumed.
 */
class LifecycleCollectCoroutine(
    private val owner: LifecycleOwner,
    private val viewModel: BillingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, PurchaseRestoreCoroutine(0, viewModel))
    }
}
