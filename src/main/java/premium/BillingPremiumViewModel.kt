/*
 * Builds and drives the premium paywall's state. On creation, load reads the stored product
 * config, asks BillingService for the product and pairs each configured plan with the product's
 * base offer and optional extra offer to make PlanItems. The result lands in uiState, or a retry
 * state when any step finds nothing. The loaded state's callbacks rebuild it through update, while
 * purchase and restore go to BillingService. Closing the page, or a purchase update that owns
 * premium, emits on leave.
 */
package premium

import amen.blessed.app.R
import amen.blessed.app.base.router.BillingPremiumPageNavigation
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.billing.BillingOffer
import app.billing.BillingService
import app.billing.NoRecoverablePurchase
import app.billing.OwnThePremiumProduct
import app.billing.OwnTheRemoveAdsProduct
import app.billing.PurchaseFailed
import app.billing.premium.PaywallLayout
import app.billing.premium.PlanItem
import app.billing.premium.PlanProduct
import app.billing.premium.PremiumActions
import app.billing.premium.PremiumFailedState
import app.billing.premium.PremiumIdleState
import app.billing.premium.PremiumPendingState
import app.billing.premium.PremiumUiState
import app.blessing.billing.PlanType
import app.launch.AppPreferences
import app.model.LimitedTimeOffer
import app.model.LuckyDrawOffer
import app.model.NothingOffer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import offer.OfferBase
import offer.SubscriptionOffer
import subscription.MonthSubsPlan
import subscription.ThreeMonthSubsPlan
import subscription.WeekSubsPlan
import subscription.YearSubsPlan

/**
 * The premium page: the plans of the stored premium product config (its product, and for each
 * plan a base plan with an optional offer and a describing text) priced by the store through
 * [BillingService]. Purchases and restores answer only with what the store says; when the user
 * owns premium, or closes the page, [leave] tells the activity to go on.
 */
class BillingPremiumViewModel(handle: SavedStateHandle) : BaseViewModel() {
    /**
     * This is read with the navigation class's name as its key. It is absent when the page was
     * opened without navigation arguments, which isPremium treats as the startup case.
     */
    private val navigation: BillingPremiumPageNavigation? =
        handle.get<BillingPremiumPageNavigation>(BillingPremiumPageNavigation::class.java.name)

    /**
     * The page is the startup's premium step (opened by no other page): leaving it goes on to the
     * main page or to the retain offer, and the offer is shown at once on the next start.
     */
    val isPremium: Boolean get() = navigation == null || navigation.fromPage == PageRoute.Other

    /** The retain offer after this page, from the config's pop-up discount plan (2 lucky draw, 3 limited time). */
    val action: OfferBase
        get() {
            // A missing config, discount config or pop-up leaves popUp null, so the when falls to
            // NothingOffer. For example, a preFlowPlan of 3 builds a LimitedTimeOffer from the
            // pop-up's page and countdown durations.
            val popUp = AppPreferences.billingPremiumProductConfig?.discountConfig?.popUp
            return when (popUp?.preFlowPlan) {
                2 -> LuckyDrawOffer.INSTANCE
                3 -> LimitedTimeOffer(popUp.planThreeSubscriptionPageDuration, popUp.planThreeCountdownDuration)
                else -> NothingOffer.INSTANCE
            }
        }

    /**
     * Starts idle. load swaps in the loaded state or a retry state, and update changes it only
     * while it holds a PremiumFailedState.
     */
    val uiState = MutableStateFlow<PremiumUiState>(PremiumIdleState)
    val state: PremiumUiState get() = uiState.value

    /** The trial text's state; TaskRunner 20 marks it selected with the selected plan's saving. */
    val lazyDelegate = mutableStateOf(TrialTextState(false, ""))

    /** Asks the store what the user owns, quietly; the stored subscription state follows it. */
    fun collectPurchases() {
        viewModelScope.launch { BillingService.restorePurchases() }
    }

    /** The selected plan's saving, none before the plans have loaded. */
    fun purchaseState(): PremiumPurchase =
        PremiumPurchase((uiState.value as? PremiumFailedState)?.let { PlanSaving(it.selectedPlan()) })

    /** Emitted when the page should be left: closed, or premium owned. */
    val leave = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * load starts before the collector. purchaseUpdates is then collected for the view model's
     * lifetime, and updates that do not own premium are ignored.
     */
    init {
        load()
        viewModelScope.launch {
            BillingService.purchaseUpdates.collect { if (it.ownThePremiumProduct) leave.emit(Unit) }
        }
    }

    /**
     * Resets to idle first, so a retry shows loading again. The retry state carries ::load itself,
     * so pressing retry repeats the whole lookup.
     */
    fun load() {
        uiState.value = PremiumIdleState
        viewModelScope.launch { uiState.value = loadPlans() ?: PremiumPendingState(::load) }
    }

    /**
     * Each missing piece returns null, which load turns into the retry state: no config, no offer
     * config, a blank product id after trimming, or no product from the store.
     */
    private suspend fun loadPlans(): PremiumFailedState? {
        val config = AppPreferences.billingPremiumProductConfig ?: return null
        val offers = config.productOfferConfig ?: return null
        val productId = offers.overallProductId?.trim()
        if (productId.isNullOrBlank()) return null
        val product = BillingService.loadProduct(productId) ?: return null
        // A plan whose base plan id has no BASE offer in the product is dropped. Its extra offer
        // is used only when offerId is non-blank and matches an offer of the same base plan.
        val plans = offers.productList.orEmpty().mapNotNull { plan ->
            val base = product.offers.firstOrNull { it.basePlanId == plan.basePlanId && it.offerType == SubscriptionOffer.BASE }
                ?: return@mapNotNull null
            val offer = plan.offerId?.takeIf { it.isNotBlank() }?.let { id ->
                product.offers.firstOrNull { it.basePlanId == plan.basePlanId && it.offerId == id }
            }
            planItem(base, offer, plan.planDescribe.orEmpty())
        }
        if (plans.isEmpty()) return null
        // Any plan with a free trial switches the whole page to the trial layout, with the trial
        // enabled. defaultIndex is clamped into the list: with 3 plans, 5 selects index 2 and -1
        // selects index 0.
        val hasTrial = plans.any { it.trial != null }
        return state(
            layout = if (hasTrial) PaywallLayout.Trial else PaywallLayout.Plans,
            plans = plans,
            selected = offers.defaultIndex.coerceIn(0, plans.size - 1),
            trialEnabled = hasTrial,
            config = config,
        )
    }

    /**
     * The callbacks capture layout, plans and config. Toggling the trial, selecting a plan or
     * showing the plans therefore rebuilds the state with one field changed, without reloading.
     * onClose uses tryEmit because it cannot suspend.
     */
    private fun state(
        layout: PaywallLayout,
        plans: List<PlanItem>,
        selected: Int,
        trialEnabled: Boolean,
        config: app.model.BillingPremiumProductConfig,
    ): PremiumFailedState = PremiumFailedState(
        layout = layout,
        plans = plans,
        selected = selected,
        isTrialEnabled = trialEnabled,
        closeDelay = config.closeButtonDelayMillis,
        title = config.noDiscountTitle.orEmpty(),
        description = config.noDiscountDescribe.orEmpty(),
        actions = PremiumActions(onRestore = ::restore, onClose = { leave.tryEmit(Unit) }),
        onToggleTrial = { enabled -> update { state(layout, plans, it.selected, enabled, config) } },
        onSelect = { _, index -> update { state(layout, plans, index, it.isTrialEnabled, config) } },
        onPurchase = ::purchase,
        onShowPlans = { update { state(PaywallLayout.Trial, plans, it.selected, it.isTrialEnabled, config) } },
    )

    /**
     * Does nothing unless a loaded state is showing, so a callback that arrives while idle or on
     * the retry state is dropped.
     */
    private fun update(change: (PremiumFailedState) -> PremiumFailedState) {
        val current = uiState.value as? PremiumFailedState ?: return
        uiState.value = change(current)
    }

    /**
     * Example: a yearly base at price P with an N-day free trial gives months 12, a note of
     * price_for_n_months(P, 12) and a caption of n_days_free_then_price_for_n_months(N, P, 12).
     * The product stays the base offer as Original, and the trial is wrapped as Free. A non-trial
     * offer instead becomes the product, and its price shows beside the base price.
     */
    private fun planItem(base: BillingOffer, offer: BillingOffer?, describe: String): PlanItem {
        val price = base.sellingPrice.formattedPrice
        // A months value of 0 marks a weekly plan. That selects the per-week price text and leaves
        // the trial caption off, since the caption needs months above 0.
        val months = when (base.subsPeriod) {
            WeekSubsPlan -> 0
            MonthSubsPlan -> 1
            ThreeMonthSubsPlan -> 3
            YearSubsPlan -> 12
        }
        val title = getStringSafe(
            when (base.subsPeriod) {
                WeekSubsPlan -> R.string.premium_plan_week
                MonthSubsPlan -> R.string.premium_plan_month
                ThreeMonthSubsPlan -> R.string.premium_plan_three_months
                YearSubsPlan -> R.string.premium_plan_year
            }
        )
        val plain = if (months == 0) getStringFormatted(R.string.premium_price_per_week, price)
        else getStringFormatted(if (months == 1) R.string.price_for_n_month else R.string.price_for_n_months, price, months)
        val trial = offer?.takeIf { it.offerType == SubscriptionOffer.FREE_TRIAL }
        val discount = offer?.takeIf { it.offerType != SubscriptionOffer.FREE_TRIAL }
        val caption = if (trial != null && months > 0) {
            getStringFormatted(
                if (months == 1) R.string.n_days_free_then_price_for_n_month else R.string.n_days_free_then_price_for_n_months,
                trial.sellingPeriod.duration, price, months,
            )
        } else plain
        return PlanItem(
            product = PlanProduct(discount ?: base, planType(discount ?: base)),
            trial = trial?.let { PlanProduct(it, PlanType.Free) },
            title = title,
            subtitle = describe,
            description = describe,
            price = discount?.sellingPrice?.formattedPrice ?: price,
            originalPrice = price,
            caption = caption,
            buttonText = getStringSafe(R.string.continue_en),
            badge = if (offer != null) offer.offerId else "",
            note = plain,
        )
    }

    private fun planType(offer: BillingOffer): PlanType = when (offer.offerType) {
        SubscriptionOffer.BASE -> PlanType.Original
        SubscriptionOffer.FREE_TRIAL -> PlanType.Free
        SubscriptionOffer.SINGLE_PAY -> PlanType.Discount
        SubscriptionOffer.PAY_AS_GO -> PlanType.PayAsYouGo
    }

    /**
     * The product is loaded again by the offer's product id, because launchBillingFlow takes its
     * details together with the offer token. When the store returns no product, nothing happens.
     */
    private fun purchase(activity: AppCompatActivity, product: PlanProduct) {
        viewModelScope.launch {
            val details = BillingService.loadProduct(product.offer.productId) ?: return@launch
            BillingService.launchBillingFlow(activity, details.detail, product.offer.offerToken)
        }
    }

    /** Asks the store what the user owns and says what it found. */
    fun restore() {
        viewModelScope.launch {
            BaseViewModel.resetLoadingFlags(this@BillingPremiumViewModel)
            // Shows one toast for each result: a failure, nothing recoverable (an owned remove-ads
            // product counts as this), or premium restored.
            when (BillingService.restorePurchases()) {
                PurchaseFailed -> showToastRes(R.string.failed_to_connect_please_retry)
                is NoRecoverablePurchase, is OwnTheRemoveAdsProduct -> showToastRes(R.string.no_recoverable_purchase)
                is OwnThePremiumProduct -> showToastRes(R.string.purchase_restored)
            }
            cancelJobs()
        }
    }
}
