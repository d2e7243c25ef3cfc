package app.purchase

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The coin purchase options' view model: the option picked and the summary loaded for it (TaskCoroutine case 2). */
class PurchaseViewModel : ViewModel() {
    var selectedOption: ProductOption? = null
        private set

    val summaryState = mutableStateOf<PurchaseSummary?>(null)

    fun selectOption(option: ProductOption) {
        selectedOption = option
    }
}
