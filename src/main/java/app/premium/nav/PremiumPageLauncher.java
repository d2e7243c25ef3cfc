/*
 * Sends the user either to the plan detail page or to the billing premium page, first uploading
 * the PREMIUM_PAGE_JUMP_PLAN_ANDROID A/B test entry until it has been found once. The choice of
 * page depends on subscription status and on the premium page jump plan in the stored billing
 * config. The chosen route receives a navigation object keyed by its class name.
 */
package app.premium.nav;

import amen.blessed.app.base.router.BillingPremiumPageNavigation;
import amen.blessed.app.base.router.PlanDetailNavigation;

import app.account.AccountService;

import app.account.AccountServiceImpl;

import app.analytics2.PageRoute;
import app.analytics2.IapProductCache;

import app.model.ABTest;
import app.model.BillingPremiumProductConfig;

import app.launch.AppPreferences;

import app.community.ui.SingletonListOfKt;

import app.startup.CoroutineBuildersKt;
import kotlinx.coroutines.flow.Flow;

import di.DependencyResolver;

import premium.PremiumNavigator;

import navigation.NavigationBuilder;

public final class PremiumPageLauncher implements PremiumNavigator {

  /**
   * Set only after the test entry is found and uploaded; while the lookup returns null, every call
   * tries again.
   */
  public static boolean planJumpHandled;
  public static final Flow eventChannel = CoroutineBuildersKt.createFlow(0,
      0, null, 7);

  public final void navigateToPremiumPage(long planId, PageRoute source) {
    boolean isPremiumPageByPlan = true;
    if (!planJumpHandled) {
      ABTest abTest = IapProductCache.findProductByParamCode("PREMIUM_PAGE_JUMP_PLAN_ANDROID");
      if (abTest != null) {
        IapProductCache.uploadProducts(SingletonListOfKt.singletonListOf(abTest));
        planJumpHandled = true;
      }
    }

    // Users without a subscription follow the configured premium page jump setting
    if (!((AccountServiceImpl) new DependencyResolver(AccountService.class).resolve())
        .isSubscribed()) {
      AppPreferences preferences = AppPreferences.INSTANCE;
      BillingPremiumProductConfig config = (BillingPremiumProductConfig)
          preferences.getBillingPremiumProductConfig();
      // A null config counts as 0. For example, an unsubscribed user whose jump plan is 1 goes to
      // BillingPremiumPage; with a plan of 0, with no config, or when subscribed, the plan detail
      // page opens.
      if ((config != null ? config.getPremiumPageJumpPlan() : 0) != 0) {
        isPremiumPageByPlan = false;
      }
    }

    if (isPremiumPageByPlan) {
      PlanDetailNavigation navigation = new PlanDetailNavigation(planId, source);
      String name = PlanDetailNavigation.class.getName();
      ((NavigationBuilder) NavigationBuilder.build("PlanDetailPage").withObject(name, navigation)).navigate();
    } else {
      // Only the source is passed here; planId is used by the plan detail route alone.
      BillingPremiumPageNavigation navigation = new BillingPremiumPageNavigation(source);
      String name = BillingPremiumPageNavigation.class.getName();
      ((NavigationBuilder) NavigationBuilder.build("BillingPremiumPage").withObject(name, navigation))
          .navigate();
    }
  }
}
