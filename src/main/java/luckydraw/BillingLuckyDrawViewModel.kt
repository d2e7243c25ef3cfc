package luckydraw

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingRepository
import app.billing.BillingService
import app.billing.BillingSubsProduct
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The lucky draw page: the prize the activity found among the loaded products, bought through
 * [BillingService]. Leaving (closed, or premium owned) is emitted on [leave].
 */
class BillingLuckyDrawViewModel : ViewModel() {
    /** The subscription products loaded so far (by the premium page). */
    val availableProducts: List<BillingSubsProduct> get() = BillingRepository.productCache.values.toList()

    val uiState = MutableStateFlow<LuckyDrawUiState?>(null)

    val leave = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    init {
        viewModelScope.launch {
            BillingService.purchaseUpdates.collect { if (it.ownThePremiumProduct) leave.emit(Unit) }
        }
    }

    /** Starts the store's purchase of the prize's offer. */
    fun purchase(activity: AppCompatActivity) {
        val prize = uiState.value?.offer ?: return
        viewModelScope.launch { BillingService.launchBillingFlow(activity, prize.product, prize.details.offer.offerToken) }
    }

    fun close() {
        leave.tryEmit(Unit)
    }
}
