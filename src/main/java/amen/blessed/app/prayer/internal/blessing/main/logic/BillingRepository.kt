package amen.blessed.app.prayer.internal.blessing.main.logic

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The share and failure tasks of the daily blessing view model as the page's actions launch them:
 * runs [BlessingController.runDailyBlessingCase] with [label].
 */
internal class BillingRepository(
    private val viewModel: BlessingController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runDailyBlessingCase(label)
}
