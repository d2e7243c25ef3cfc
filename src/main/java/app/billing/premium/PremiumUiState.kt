package app.billing.premium

import amen.blessed.app.R
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import app.billing.BillingOffer
import app.blessing.billing.PlanType

/** What the premium page shows: nothing yet, a failed load, or the plans to buy. */
sealed interface PremiumUiState

/** The plans are being loaded. */
object PremiumIdleState : PremiumUiState

/** The plans could not be loaded (no config, no store connection or no product); [onRetry] loads again. */
class PremiumPendingState(val onRetry: () -> Unit) : PremiumUiState

/** One plan's offer: the offer bought and how it is priced. */
class PlanProduct(val offer: BillingOffer, val type: PlanType)

/**
 * One plan card: its title (the plan's length), [description] (the configured plan text), the
 * price and, for offers, the price after the offer ([originalPrice]); [caption] says what the
 * purchase charges, [badge] marks an offer, [trial] is the plan's free-trial offer if it has one.
 */
class PlanItem(
    val product: PlanProduct,
    val trial: PlanProduct?,
    val title: String,
    val subtitle: String,
    val description: String,
    val price: String,
    val originalPrice: String,
    val caption: String,
    val buttonText: String,
    val badge: String,
    val note: String,
)

/** The page's buttons that do not depend on a plan. */
class PremiumActions(val onRestore: () -> Unit, val onClose: () -> Unit)

/**
 * The plans of the premium page ([layout] 0 without, 1 with the free-trial switch), the selected
 * one, whether its free trial is switched on, and the close button's delay in milliseconds.
 */
class PremiumFailedState(
    val layout: PaywallLayout,
    val plans: List<PlanItem>,
    val selected: Int,
    val isTrialEnabled: Boolean,
    val closeDelay: Long,
    val title: String,
    val description: String,
    val actions: PremiumActions,
    private val onToggleTrial: (Boolean) -> Unit,
    private val onSelect: (AppCompatActivity, Int) -> Unit,
    private val onPurchase: (AppCompatActivity, PlanProduct) -> Unit,
    private val onShowPlans: () -> Unit,
) : PremiumUiState {
    val items: List<PlanItem> get() = plans
    val selectedIndex: Int get() = selected
    val current: PlanItem get() = selectedPlan()
    val hasTrialOption: Boolean get() = plans.any { it.trial != null }
    val subtitle: String get() = current.subtitle
    val header: PremiumHeader get() = PremiumHeader(hasTrialOption && isTrialEnabled)

    fun selectedPlan(): PlanItem = plans[selected]

    fun toggleTrial(enabled: Boolean) = onToggleTrial(enabled)

    fun selectPlan(activity: AppCompatActivity, index: Int) = onSelect(activity, index)

    /** Shows every plan instead of the selected one alone (layout 1). */
    fun showPlans(activity: AppCompatActivity) = onShowPlans()

    /** Buys the selected plan: its free trial when that is switched on and offered. */
    fun purchase(activity: AppCompatActivity) {
        val plan = current
        onPurchase(activity, plan.trial?.takeIf { isTrialEnabled } ?: plan.product)
    }
}

/** The page's banner: the free-trial picture while the trial is on, the premium title otherwise. */
class PremiumHeader(private val trial: Boolean) {
    @DrawableRes
    fun image(): Int = if (trial) R.drawable.pic_premium_banner_trial else R.drawable.pic_title_premium
}

/** The premium page's two layouts, by ordinal: plain plan list, and plans with the free-trial switch. */
enum class PaywallLayout { Plans, Trial }
