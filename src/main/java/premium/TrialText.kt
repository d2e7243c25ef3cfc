package premium

import app.billing.premium.PlanItem

/** The premium page's trial text: whether it is selected, and the price it offers to save. */
data class TrialTextState(val trialTextSelected: Boolean, val price: String) {
    fun copyWith(trialTextSelected: Boolean, price: String) = copy(trialTextSelected = trialTextSelected, price = price)
}

/** The purchase the page shows: [state] is the selected plan, null before the plans have loaded. */
class PremiumPurchase(val state: PlanSaving?)

/** A plan's saving: [picUrl] is its offered price (what "Save … immediately" names), null without one. */
class PlanSaving(plan: PlanItem) {
    val picUrl: String? = plan.price
}
