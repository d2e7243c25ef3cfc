/*
 * Builds the ad billing screen's BillingViewModel from the activity's adConfig, used as the page
 * navigation; every requested class gets that same view model.
 */
package app.billing.flow

import amen.blessed.app.base.router.BillingAdPageNavigation
import amen.blessed.app.billing.internal.ad.BillingAdActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.billing.state.BillingViewModel

/**
 * ViewModel factory for [BillingViewModel].
 *
 * Helps create ViewModel with custom constructor (requires BillingAdPageNavigation).
 */
class BillingAdViewModelFactory(
    private val activity: BillingAdActivity
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws if adConfig is not a BillingAdPageNavigation.
        val navigation = activity.adConfig as BillingAdPageNavigation
        return BillingViewModel(navigation) as T
    }
}
