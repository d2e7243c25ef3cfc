package billingad

import amen.blessed.app.billing.internal.ad.BillingAdActivity
import androidx.lifecycle.ViewModelProvider
import app.billing.flow.BillingAdViewModelFactory

/** The factory of the remove-ads page's view model, for its ViewModelLazy. */
class BillingAdViewModelFactoryProducer(private val activity: BillingAdActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = BillingAdViewModelFactory(activity)
}
