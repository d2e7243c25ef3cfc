package purchase

import androidx.appcompat.app.AppCompatActivity
import app.billing.premium.PremiumFailedState
import premium.BillingPremiumViewModel as PaywallViewModel

/**
 * The paywall's buy button: buys the plan selected on [model]'s page for [activity] (nothing while
 * the plans are not loaded). The store answers as it does for the premium page.
 */
class PurchaseLambda(
    @JvmField val kind: Int,
    @JvmField val model: PaywallViewModel,
    @JvmField val activity: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        (model.state as? PremiumFailedState)?.purchase(activity)
    }
}
