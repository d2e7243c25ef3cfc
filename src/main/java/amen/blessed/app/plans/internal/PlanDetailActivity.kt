/*
 * Shows a premium plan's detail page in Compose, backed by a PlanDetailViewModel that is built on
 * first use from its store provider, factory and extras. The page's callbacks lead away from it:
 * back finishes the activity, sign-up pushes the premium billing page, and viewing plans pushes
 * the plan categories page with the source taken from the view model's navigation. Each resume
 * re-reads the paid flag, so the shown content follows PlanDetailViewModel.isPlaybackAllowed().
 * Analytics read the plan id and source from the view model, and getScreenRecord creates it if
 * needed.
 */
package amen.blessed.app.plans.internal

import amen.blessed.app.base.arch.activity.BillingRetentionDialogActivity
import amen.blessed.app.base.router.PlanDetailNavigation
import app.analytics2.PageRoute
import android.os.Bundle
import com.didi.drouter.annotation.Router
import app.plan.detail.PlanDetailContent
import app.plan.detail.PlanDetailViewModel
import amen.blessed.app.base.router.BillingPremiumPageNavigation
import amen.blessed.app.base.router.PlanCategoriesNavigation
import app.compose.screens.PlanDetailFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose.screens.PlanDetailStoreProvider
import navigation.NavigationBuilder

@Router(path = "PlanDetailPage")
class PlanDetailActivity : BillingRetentionDialogActivity() {
    /**
     * The route arguments as args reads them; the callbacks and tracked properties below read the
     * plan id and source from viewModel.navigation instead.
     */
    val navigation = args<PlanDetailNavigation>()
    /** The page's view model, made on first use (the compiled content reads it through this). */
    @Suppress("UNCHECKED_CAST")
    val viewModelLazy: Lazy<PlanDetailViewModel> = ViewModelLazy(PlanDetailViewModel::class, PlanDetailStoreProvider(this, 0) as () -> ViewModelStore, PlanDetailFactory(this) as () -> ViewModelProvider.Factory, PlanDetailStoreProvider(this, 1) as () -> CreationExtras)
    val viewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showComposeContent {
            CoolPlanDetailPage(
                model       = viewModel,
                onBack      = { finish() },
                onSignUp    = ::openPostSignUpPage,
                onViewPlans = { openPlanCategoriesPage(viewModel.navigation?.source) },
            )
        }
        collectPurchases()
    }

    override fun onResume() {
        super.onResume()
        // Only loaded content carries the paid flag, so for any other ui state a resume changes
        // nothing.
        val content = viewModel.uiState as? PlanDetailContent ?: return
        val isPaid  = PlanDetailViewModel.isPlaybackAllowed()
        // uiState is replaced only when the flag changed: with currentPaid false and
        // isPlaybackAllowed() now true, a copy with currentPaid true is set; with both true the
        // state is left as is.
        if (isPaid != content.currentPaid) viewModel.uiState = content.copy(currentPaid = isPaid)
    }

    override fun getScreenRecord(): PageRoute {
        // Reading the view model creates it if it doesn't exist yet.
        viewModel
        return PageRoute.PremiumPlanPage
    }
    override fun isAchievementActivity(): Boolean = true
    /**
     * All three keys are always present, because a missing navigation, plan id or source becomes
     * an empty string.
     */
    override fun getTrackedProperties(): Map<String, String> = mapOf(
        "objective_id"   to (viewModel.navigation?.planId?.toString() ?: ""),
        "objective_type" to "plan",
        "source"         to (viewModel.navigation?.source?.source ?: ""),
    )

    /** Sign up for premium: the premium billing page, opened from this page. */
    fun openPostSignUpPage() {
        // The billing page is given PremiumPlanPage as the page it was opened from.
        val navigation = BillingPremiumPageNavigation(PageRoute.PremiumPlanPage)
        // The navigation object is pushed under its class name as the key before the route is
        // committed.
        NavigationBuilder.of("BillingPremiumPage").push(BillingPremiumPageNavigation::class.java.name, navigation).commit()
    }

    /** The premium plan categories, opened from [source] (PageRoute.Other when unknown). */
    fun openPlanCategoriesPage(source: PageRoute?) {
        // A null source is passed on as PageRoute.Other.
        val navigation = PlanCategoriesNavigation(source ?: PageRoute.Other)
        NavigationBuilder.of("PlanCategoriesPage").push(PlanCategoriesNavigation::class.java.name, navigation).commit()
    }
}
