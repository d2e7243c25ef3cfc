package luckydrawui

import amen.blessed.app.billing.internal.luck.BillingLuckyDrawActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import luckydraw.BillingLuckyDrawViewModel

/** The factory of the lucky draw page's view model, for its ViewModelLazy. */
class LuckyDrawViewModelFactoryProducer(private val activity: BillingLuckyDrawActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BillingLuckyDrawViewModel() as T
    }
}
