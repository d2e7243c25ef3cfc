/*
 * Runs one of the BillingViewModel's tasks, chosen by mode: a per-second elapsed counter, product
 * loading that publishes LoadingState and then the result into stateSource, a reload request, and
 * a purchase restore that reports its outcome by toast. Mode 1 and every unlisted mode only rerun
 * mode 2 on the immediate main dispatcher, so mode 2's state writes happen on the main thread.
 */
package app.billing.flow

import amen.blessed.app.R
import app.analytics2.IapProductCache
import app.api.BaseViewModel
import app.billing.state.BillingViewModel
import app.billing.state.ErrorState
import app.billing.state.LoadingState
import app.billing.state.UiState
import app.billing.NoRecoverablePurchase
import app.billing.OwnThePremiumProduct
import app.billing.OwnTheRemoveAdsProduct
import app.billing.PurchaseFailed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Coroutine-based flows used by BillingViewModel.
 */
class PurchaseRestoreCoroutine(
    private val mode: Int,
    private val viewModel: BillingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {

            // increment elapsed seconds every second until collection stops
            0 -> {
                // The loop never ends by itself and stops only when its coroutine is cancelled;
                // for example, 3.5 seconds of being resumed add 3 to elapsedSeconds.
                while (true) {
                    delay(1000L)
                    viewModel.elapsedSeconds++
                }
            }

            // load the products on the main dispatcher
            1 -> {
                withContext(Dispatchers.Main.immediate, PurchaseRestoreCoroutine(2, viewModel))
            }

            // load the products and publish the resulting state
            2 -> {
                BaseViewModel.resetLoadingFlags(viewModel)
                viewModel.stateSource.value = LoadingState

                val loaded = withContext(Dispatchers.Default) { viewModel.loadProducts() }
                // Loading runs on Dispatchers.Default; a null result becomes an ErrorState whose
                // retry action is onClickRetry.
                val resolved: UiState = loaded ?: ErrorState(viewModel::onClickRetry)
                viewModel.stateSource.value = resolved

                // upload product info
                IapProductCache.uploadProductsByParamCodes(
                    listOf(
                        "CONFIGURATION_V2_FREE_ADS_PRODUCT_ID_Android",
                        "CONFIGURATION_V2_BASE_PLAN_ID_Android"
                    )
                )

                // Runs only after the resolved state has been published and the upload call has
                // returned.
                viewModel.cancelJobs()
            }

            // restarts product-loading flow
            3 -> {
                viewModel.reloadProductsIfNeeded()
            }

            // restores purchase history
            4 -> {
                BaseViewModel.resetLoadingFlags(viewModel)

                // Each restore result maps to one toast; only owning the premium or remove-ads
                // product also calls reloadProductsIfNeeded.
                when (viewModel.eventHandler.restorePurchases()) {
                    PurchaseFailed -> {
                        BaseViewModel.showToastRes(R.string.failed_to_connect_please_retry)
                    }

                    is NoRecoverablePurchase -> {
                        BaseViewModel.showToastRes(R.string.no_recoverable_purchase)
                    }

                    is OwnThePremiumProduct,
                    is OwnTheRemoveAdsProduct -> {
                        BaseViewModel.showToastRes(R.string.purchase_restored)
                        viewModel.reloadProductsIfNeeded()
                    }
                }

                // Reached after any of the three outcomes, once the toast has been requested.
                viewModel.cancelJobs()
            }

            // load the products on the main dispatcher
            else -> {
                // Matches mode 1: any mode not listed above, including negatives, loads products
                // on the immediate main dispatcher.
                withContext(Dispatchers.Main.immediate, PurchaseRestoreCoroutine(2, viewModel))
            }
        }
    }
}
