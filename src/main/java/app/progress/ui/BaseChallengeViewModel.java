/*
 * Builds the ad-free card state for challenge screens. The ad-free status comes from the resolved
 * store. The price and period come from the billing product configured in AppPreferences, looked
 * up in BillingRepository's product cache. Subclasses supply onTick, which TickSuspendLambda
 * calls.
 */
package app.progress.ui;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.Map;

import app.billing.BillingConstants;
import app.billing.BillingOffer;
import app.billing.BillingRepository;
import app.billing.BillingSubsProduct;
import app.billing.MonthPeriod;
import app.billing.QuarterPeriod;
import app.billing.WeekPeriod;
import app.billing.YearPeriod;
import app.adstore.AdStateStoreImpl;
import app.adstore.AdStateStore;
import app.challenge.domain.OfferInfo;
import app.challenge.state.TodayPageAdFreeViewState;
import app.di.DependencyResolver;
import app.launch.AppPreferences;
import app.launcher.ScopeContinuation;
import app.model.BillingAdProductConfig;
import offer.SubscriptionOffer;
import app.quiz.QuizHostBase;
import dispatchers.DispatcherSet;
import app.streak.check.CommitAction;

import kotlin.text.StringsKt;

import t8.uff9e_2;

import z9.u2bfu2bf_2;

/**
 * Base for challenge screens. It resolves the ad-free status store (AdStateStore) and hands a ScopeContinuation to
 * viewModelScope during construction, before any subclass constructor body runs.
 */
public abstract class BaseChallengeViewModel extends QuizHostBase {
	/**
	 * Resolved once in the constructor. buildUiState reads it as an AdStateStoreImpl.
	 */
	public final AdStateStore challengeModel;

	public BaseChallengeViewModel() {
		Class<?> classT = AdStateStore.class;
		this.challengeModel = (AdStateStore) new DependencyResolver(classT).resolve();
		u2bfu2bf_2.ʽʽ(ViewModelKt.getViewModelScope(this), null, null, new ScopeContinuation(this, null, 27), 3);
	}

	/**
	 * Called by TickSuspendLambda for every tick, whichever classId it was built with.
	 */
	public abstract void onTick();

	/** The coroutine dispatchers SyncWorker runs its ticks on. */
	public final DispatcherSet dispatchers = DispatcherSet.INSTANCE;

	/**
	 * The offer is found in four steps: trim the configured product id and base plan id, require
	 * both to be non-blank, find the cached product by the trimmed id, and take its first offer
	 * with that base plan id and offer type BASE. If any step fails, the state is built with a
	 * null price and a null period.
	 */
	public final TodayPageAdFreeViewState buildUiState() {
		// This throws ClassCastException if the resolved dependency is not an AdStateStoreImpl.
		AdStateStoreImpl challengeModel = (AdStateStoreImpl) this.challengeModel;
		// A null store throws NullPointerException here.
		challengeModel.getClass();
		BillingAdProductConfig appProductConfig = AppPreferences.INSTANCE.getBillingAdProductConfig();
		String productId = null;
		// Ids are trimmed before the blank check, so an id of only whitespace counts as missing.
		// The productId variable is reused for each value.
		String trimmed = appProductConfig != null && (productId = appProductConfig.getProductId()) != null ? StringsKt.trim(productId).toString() : null;
		String trimmed2 = appProductConfig != null && (productId = appProductConfig.getBasePlanId()) != null ? StringsKt.trim(productId).toString() : null;
		OfferInfo offerInfo;
		if (appProductConfig != null && trimmed != null && !StringsKt.isBlank(trimmed) && trimmed2 != null && !StringsKt.isBlank(trimmed2)) {
			BillingConstants.INSTANCE.getClass();
			Map productCacheMap = uff9e_2.ʻᵢ(BillingRepository.productCache);
			BillingSubsProduct billingSubsProduct = (BillingSubsProduct) productCacheMap.get(trimmed);
			BillingOffer billingOffer = null;
			Iterable list = billingSubsProduct != null ? billingSubsProduct.offers : null;
			if (list != null) {
				Iterator it = list.iterator();
				while (true) {
					if (!it.hasNext()) {
						break;
					}
					Object next = it.next();
					BillingOffer billingOffer2 = (BillingOffer) next;
					// The first matching offer wins; later offers with the same base plan are
					// ignored.
					if (billingOffer2.getBasePlanId().equals(trimmed2) && billingOffer2.getOfferType() == SubscriptionOffer.BASE) {
						billingOffer = billingOffer2;
						break;
					}
				}
			}
			if (billingSubsProduct == null || billingOffer == null) {
				offerInfo = null;
			} else {
				String formattedPrice = billingOffer.getSellingPrice().getFormattedPrice();
				subscription.SubsPlan subsPeriod = billingOffer.getSubsPeriod();
				// The period becomes a label: week, month, "3 month" for a quarter, or year. Any
				// other period throws NoWhenBranchMatchedException.
				if (subsPeriod.equals(WeekPeriod.INSTANCE)) {
					productId = "week";
				} else if (subsPeriod.equals(MonthPeriod.INSTANCE)) {
					productId = "month";
				} else if (subsPeriod.equals(QuarterPeriod.INSTANCE)) {
					productId = "3 month";
				} else {
					if (!subsPeriod.equals(YearPeriod.INSTANCE))
						throw new NoWhenBranchMatchedException();
					productId = "year";
				}
				offerInfo = new OfferInfo(formattedPrice, productId);
			}
		} else {
			offerInfo = null;
		}
		// The click action is bound to onClickAdFree. Price and period are either both set or both
		// null.
		return new TodayPageAdFreeViewState(challengeModel.state().isEnabled(), new CommitAction(0, this, BaseChallengeViewModel.class, "onClickAdFree", "onClickAdFree()V", 0, 3), offerInfo != null ? offerInfo.price : null, offerInfo != null ? offerInfo.period : null);
	}
}
