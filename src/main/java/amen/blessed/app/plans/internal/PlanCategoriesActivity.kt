package amen.blessed.app.plans.internal

import amen.blessed.app.base.arch.activity.BillingRetentionDialogActivity
import app.analytics2.PageRoute
import android.os.Bundle
import com.didi.drouter.annotation.Router
import app.plan.detail.PlanCategoriesViewModel
import amen.blessed.app.base.router.BillingPremiumPageNavigation
import app.compose.screens.PlanCategoriesFactory
import app.messagerequests.ui.NavigationThunk
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose.screens.PlanCategoriesStoreProvider
import navigation.NavigationBuilder
import amen.blessed.app.base.router.PlanCategoriesNavigation as NavigationState

@Router(path = "PlanCategoriesPage")
class PlanCategoriesActivity : BillingRetentionDialogActivity() {

    /**
     * Read lazily because the intent is only usable once the activity exists; a missing extra
     * gives a navigation from PageRoute.Other.
     */
    val sourceLazy = lazy { NavigationThunk(this, 13).invoke() as NavigationState }
    /** The page's view model, made on first use (the compiled content reads it through this). */
    @Suppress("UNCHECKED_CAST")
    val viewModelLazy: Lazy<PlanCategoriesViewModel> = ViewModelLazy(PlanCategoriesViewModel::class, PlanCategoriesStoreProvider(this, 0) as () -> ViewModelStore, PlanCategoriesFactory(this) as () -> ViewModelProvider.Factory, PlanCategoriesStoreProvider(this, 1) as () -> CreationExtras)
    val viewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showComposeContent {
            CoolPlanCategoriesPage(
                model = viewModel,
                onBack = ::finish,
                onSignUpToggle = ::openPostSignUpPage
            )
        }

        collectPurchases()
    }

    override fun getScreenRecord() : PageRoute {
        // Reading the view model creates it if it doesn't exist yet.
        viewModel
        return PageRoute.PremiumCategoryPage
    }

    override fun isAchievementActivity(): Boolean = true

    override fun getTrackedProperties(): Map<String, String> = buildMap {
        // This reads the view model, which creates it if needed, so tracking works even before the
        // page is shown.
        put("source", viewModel.navigation.source.source)
    }

    /** Sign up for premium: the premium billing page, opened from this page. */
    fun openPostSignUpPage() {
        val navigation = BillingPremiumPageNavigation(PageRoute.PremiumCategoryPage)
        NavigationBuilder.of("BillingPremiumPage").push(BillingPremiumPageNavigation::class.java.name, navigation).commit()
    }
}
