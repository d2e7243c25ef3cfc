package app.dispatch2

import amen.blessed.app.base.router.BillingAdPageNavigation
import amen.blessed.app.base.router.BillingPremiumPageNavigation
import amen.blessed.app.billing.internal.ad.BillingAdActivity
import amen.blessed.app.billing.internal.premium.BillingPremiumActivity

import compat.ParcelableExtras
import functions.Producer
import origin.PageOrigin
import app.ui.compose.BibleShareDialog



class TaskRunner(@JvmField val receiver: Any, @JvmField val taskId: Int) : Producer {

    override fun invoke(): Any? {
        return when (taskId) {
            15 -> {
                val self = receiver as BibleShareDialog
                return self.dismiss()
            }
            17 -> {
                val self = receiver as BillingAdActivity
                // A missing intent, a failing read, or an absent extra falls back to navigation
                // with PageOrigin.Other. The extra is keyed by the class's full name.
                return self.intent?.runCatching {
                    ParcelableExtras.get(
                        this,
                        BillingAdPageNavigation::class.java.name,
                        BillingAdPageNavigation::class.java
                    ) as BillingAdPageNavigation?
                }?.getOrNull() ?: BillingAdPageNavigation(PageOrigin.Other)
            }
            19 -> {
                val self = receiver as BillingPremiumActivity
                // Same fallback as the ad page: no intent, a failing read, or no extra gives
                // PageOrigin.Other.
                return self.intent?.runCatching {
                    ParcelableExtras.get(
                        this,
                        BillingPremiumPageNavigation::class.java.name,
                        BillingPremiumPageNavigation::class.java
                    ) as BillingPremiumPageNavigation?
                }?.getOrNull() ?: BillingPremiumPageNavigation(PageOrigin.Other)
            }
            else -> throw IllegalArgumentException("No task for id $taskId")
        }
    }
}
