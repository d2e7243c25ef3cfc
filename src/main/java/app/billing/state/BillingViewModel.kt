package app.billing.state

import amen.blessed.app.base.router.BillingAdPageNavigation
import android.app.Activity
import app.api.ApiService2
import app.session.UserStore
import paywall.PaywallProduct
import androidx.lifecycle.viewModelScope
import amen.blessed.app.prayer.internal.blessing.main.logic.MultiStepSuspendLambda
import app.api.BaseViewModel
import app.billing.BillingService
import app.billing.flow.PurchaseRestoreCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The remove-ads page: loads the remove-ads subscription named by the stored ad product config
 * (its product and base plan ids, title and remark) and offers its base plan. Purchases go through
 * [BillingService], which answers with what the store says; a purchase or restore that makes the
 * user own remove-ads or premium closes the page.
 */
class BillingViewModel(val navigation: BillingAdPageNavigation) : BaseViewModel() {
    val stateSource = MutableStateFlow<UiState>(LoadingState)
    val uiState: StateFlow<UiState> get() = stateSource

    /** Events the activity handles (see BillingAdExitCoroutine). */
    val events = MutableSharedFlow<AdPageEvent>(extraBufferCapacity = 1)

    val eventHandler get() = BillingService

    /** The billing service and the page's API runner, as MultiStepSuspendLambda case 20 names them. */
    val billingManager get() = BillingService
    val scopeCaller by lazy { ApiService2(viewModelScope) }

    /** The signed-in user's session. */
    val session get() = UserStore

    /** Seconds the page has been resumed (counted by LifecycleCollectCoroutine). */
    var elapsedSeconds = 0

    private var loadJob: Job? = null
    private var restoreJob: Job? = null

    init {
        reloadProductsIfNeeded()
        viewModelScope.launch {
            BillingService.purchaseUpdates.collect {
                if (it.ownTheRemoveAdsProduct || it.ownThePremiumProduct) events.emit(AdPageEvent.BackPressed)
            }
        }
    }

    /** Starts loading the product unless a load is running. */
    fun reloadProductsIfNeeded() {
        if (loadJob?.isActive == true) return
        loadJob = viewModelScope.launch(block = PurchaseRestoreCoroutine(1, this))
    }

    fun onClickRetry() = reloadProductsIfNeeded()

    /** The offer to show, or null when the config, the product or its base plan is missing (MultiStepSuspendLambda case 20). */
    suspend fun loadProducts(): UiState? = MultiStepSuspendLambda(this).invoke(null) as UiState?

    /** The page's back icon closes it. */
    fun onClickBackIcon() {
        events.tryEmit(AdPageEvent.BackPressed)
    }

    /** The buy button starts the store's purchase of [product]'s offer. */
    fun onClickTheBuyButton(activity: Activity, product: PaywallProduct) {
        viewModelScope.launch { BillingService.launchBillingFlow(activity, product.product.detail, product.offerToken) }
    }

    /** Asks the store for the user's purchases (see PurchaseRestoreCoroutine, mode 4). */
    fun onClickRestoreOrder() {
        if (restoreJob?.isActive == true) return
        restoreJob = viewModelScope.launch(block = PurchaseRestoreCoroutine(4, this))
    }
}
