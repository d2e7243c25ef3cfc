package app.audience

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel.Companion.getApp
import app.balance.TopUpViewModel
import app.cybeza.SeatInfo
import app.di.DependencyResolver
import app.launch.AppCoroutineScope.INSTANCE as AppCoroutineScope
import app.launch.AppPreferences
import app.balance.BalanceDetail
import app.balance.LantaRenProduct
import app.balance.ReceiverAction
import app.balance.loadOwnedProducts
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
        dismissProgress = loadingDialogState::hide,
        restart = ::refreshAll,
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

    /** The top-up's progress shows as the page's loading dialog: the first commit's ReceiverAction kind 1. */
    fun showLoadingDialog() {
        ReceiverAction(0, this, GiftTopUpViewModel::class.java, "showLoadingDialog", "showLoadingDialog()V", 0, 1)()
    }

    /** Buys the product selected in the top-up dialog. */
    fun onClickTopUpNow(activity: Activity) {
        topUpDialog.trackTopUpClick("top_up_now")
        viewModelScope.launch { topUpDialog.launchPurchase(activity) }
    }

    fun dismissTopUpDialog() {
        topUpState.value = AudienceTopUpDialogViewState.copy(topUpState.value, false, 0.0, "", 6)
    }

    /** Each time the top-up dialog opens, the store's products and the balance are loaded into it (the first commit's loadOwnedProducts). */
    private suspend fun observeTopUpEvents() {
        snapshotFlow { topUpState.value.visible }.filter { it }.collect { topUpDialog.loadOwnedProducts() }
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
        refreshAll()
    }

    private var savedList: List<SeatInfo>? = null
    private val billViewModel: BillViewModel = DependencyResolver.of<BillViewModel>().get(pageRoute)

    private fun requestTopUpPage() {
        val job = billViewModel.pendingJob
        // A new bill request starts only when the previous one is missing or finished, so a
        // running request is not duplicated.
        if (job == null || !job.isActive) {
            val cache = AppPreferences.lantaRenAudienceTakeSeatCache
            val orderId = cache?.requestId
            // Without a non-blank cached order id, there is nothing to request.
            if (orderId != null && !orderId.isBlank()) {
                // Runs in AppCoroutineScope, not viewModelScope.
                billViewModel.pendingJob = AppCoroutineScope.launch {
                    billViewModel.requestBillDetail(orderId, cache)
                }
            }
        }
    }

    private fun onBillListChanged(bills: List<SeatInfo>) {
        // Only bills that include the current user trigger a request.
        val hasMyBill = bills.any { it.userId == currentUser().userId }
        if (hasMyBill) {
            requestTopUpPage()
        }
    }

    final override fun onBillsUpdated(
        whole: List<SeatInfo>,
        rooms: List<SeatInfo>,
        incomeInDuration: List<SeatInfo>
    ) {
        super.onBillsUpdated(
            whole = whole,
            rooms = rooms,
            incomeInDuration = incomeInDuration
        )
        // Kept so onPageReady can check the whole list later.
        savedList = whole
        onBillListChanged(bills = incomeInDuration)
    }

    // Handles the list saved by the last onBillsUpdated call, then drops it.
    override fun onPageReady() {
        super.onPageReady()
        val list = savedList
        if (list != null) {
            onBillListChanged(bills = list)
        }
        savedList = null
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
