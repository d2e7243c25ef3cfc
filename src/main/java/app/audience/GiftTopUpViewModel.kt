package app.audience

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import app.api.getApp
import app.balance.TopUpViewModel
import app.balance.BalanceDetail
import app.balance.LantaRenProduct
import app.dialog2.LoadingDialogViewState
import app.lantaren.LantaRenPageParameter
import java.math.BigDecimal
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

abstract class GiftTopUpViewModel(parameter: LantaRenPageParameter) : BillingRepository(parameter) {
    val topUpDialog = TopUpViewModel(
        application = getApp(),
        pageRoute = pageRoute,
        sectionName = "gift_top_up_pop",
        viewModelScope = viewModelScope,
        showProgress = ::showLoadingDialog,
        dismissProgress = ::dismissLoadingDialog,
        restart = ::requestRefreshPage,
        onSuccessfullyToppedUp = ::onSuccessfullyToppedUpProxy
    )
    val topUpState = mutableStateOf(
        value = AudienceTopUpDialogViewState(
            false,
            0.0,
            "",
            ::onClickTopUpNow,
            ::dismissTopUpDialog
        )
    )
    var pendingAmount: Double = 0.0

    init {
        viewModelScope.launch {
            observeTopUpEvents()
        }
    }

    /**
     * Launches the handler in viewModelScope so the top-up callback returns at once.
     */
    fun onSuccessfullyToppedUpProxy(amount: Double) {
        viewModelScope.launch {
            onSuccessfullyToppedUp(amount)
        }
    }

    /** The top-up's progress shows as the page's loading dialog. */
    fun showLoadingDialog() = LoadingDialogViewState.show(loadingDialogState)

    fun dismissLoadingDialog() = loadingDialogState.hide()

    /** The top-up page is loaded again: the loading dialog that prepareViewModel showed goes. */
    fun refreshTopUp() = dismissLoadingDialog()

    /** The page's data (seats, detail, reminder, balance) is loaded again. */
    fun requestRefreshPage() = refreshAll()

    /** Buys the product selected in the top-up dialog. */
    fun onClickTopUpNow(activity: Activity) {
        topUpDialog.trackTopUpClick("top_up_now")
        viewModelScope.launch { topUpDialog.launchPurchase(activity) }
    }

    fun dismissTopUpDialog() {
        topUpState.value = AudienceTopUpDialogViewState.copy(topUpState.value, false, 0.0, "", 6)
    }

    /** Each time the top-up dialog opens, the store's products and the balance are loaded into it. */
    private suspend fun observeTopUpEvents() {
        snapshotFlow { topUpState.value.visible }.filter { it }.collect {
            topUpDialog.loadGoogleProducts()
            topUpDialog.refreshOffers()
        }
    }

    /** Opens the top-up dialog for a gift of [amount] coins, the product that covers it preselected. */
    fun launchTopUp(amount: Double) = viewModelScope.launch(block = selectProductForAmount(amount))

    /** Selects the cheapest of the loaded top-up products (one with an offer among equals). */
    fun selectCheapestOption() {
        val state = topUpDialog.uiState as? BalanceDetail ?: return
        if (state.products.isEmpty()) return
        val product = selectCheapestOption(ArrayList(state.products))
        topUpDialog.uiState = state.copy(selectedProductIndex = state.products.indexOf(product))
        topUpDialog.pendingOrderId = product.productId
    }

    /** The coins are on the account: the dialog closes and the room's balance is read again. */
    suspend fun onSuccessfullyToppedUp(amount: Double) {
        dismissTopUpDialog()
        requestRefreshPage()
    }

    companion object {
        fun LantaRenProduct.amountAsDecimal(): BigDecimal {
            // The offer amount, when present, takes precedence over originalCoins.
            return BigDecimal((offer?.amount ?: originalCoins).toString())
        }

        // Picks a product with the lowest price, preferring one that carries an offer.
        fun selectCheapestOption(options: ArrayList<LantaRenProduct>): LantaRenProduct {
            // A single option is returned without comparing prices.
            if (options.size == 1) {
                return options.first()
            }
            // An empty list makes minOf throw NoSuchElementException.
            val minimalPrice = options.minOf { it.priceAmountMicros }
            return options.filter { it.priceAmountMicros == minimalPrice }.run {
                // Example: prices 1990000, 990000 and 990000 micros, with an offer only on the
                // last, return the last.
                firstOrNull { it.offer != null } ?: first()
            }
        }
    }
}
