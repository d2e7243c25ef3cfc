package app.audience

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.api.getApp
import app.balance.TopUpViewModel
import app.balance.LantaRenProduct
import app.di.DependencyResolver
import app.launch.AppCoroutineScope
import app.launch.AppPreferences
import app.lantaren.LantaRenPageParameter
import app.cybeza.SeatInfo
import java.math.BigDecimal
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
            visible = false,
            backgroundVisible = 0.0,
            selectedProductId = "",
            onClickTopUpNow = ::onClickTopUpNow,
            dismissDialog = ::dismissTopUpDialog
        )
    )
    var pendingAmount: Double = 0.0
    private var savedList: List<SeatInfo>? = null
    private val billViewModel: BillViewModel = DependencyResolver.of<BillViewModel>().get(pageRoute)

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

    private fun requestTopUpPage() {
        val job = billViewModel.pendingJob
        // A new bill request starts only when the previous one is missing or finished, so a
        // running request is not duplicated.
        if (job == null || !job.isActive) {
            val cache = AppPreferences.lantaRenTopUpOrderCache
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
