package app.billing

import amen.blessed.app.prayer.internal.blessing.main.logic.PurchaseSuspendLambda
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A subscription page (CallbackDispatcher 2: a plan picked, 3: the picked plan bought, at most once
 * in 1.5 s): [Failed] once its plans are shown, null before.
 */
open class BlessingCallback : ViewModel() {
    val uiState = MutableStateFlow<Failed?>(null)

    /** When a purchase was last started (elapsed realtime, ms). */
    var lastClick = 0L

    fun currentState(): Failed? = uiState.value

    fun state(): Failed = uiState.value ?: Failed(emptyList(), 0, Failed.Mode.None, Failed.Kind.Trial, null)

    fun update(state: Failed) {
        uiState.value = state
    }

    /** Buys the picked plan from [activity], its click tracked as [source]. */
    fun navigate(activity: AppCompatActivity, source: String) {
        val plan = state().plan ?: return
        val purchase = state().purchase ?: return
        viewModelScope.launch(block = PurchaseSuspendLambda(this, plan, activity, purchase.copy(event = source), 0L, null, 3))
    }
}
