package amen.blessed.app.plans.internal

import amen.blessed.app.base.arch.activity.BillingRetentionDialogActivity
import app.analytics2.PageRoute
import android.os.Bundle
import androidx.activity.viewModels
import com.didi.drouter.annotation.Router
import app.plan.detail.PlanCategoriesViewModel

@Router(path = "PlanCategoriesPage")
class PlanCategoriesActivity : BillingRetentionDialogActivity() {

    /**
     * Read lazily because the intent is only usable once the activity exists; this is null when
     * the extra is missing.
     */
    private val source by lazy { intent.getParcelableExtra<NavigationState>(NavigationState::class.java.name) }
    private val viewModel by viewModels<PlanCategoriesViewModel> {
        PlanCategoriesFactory(source)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showComposeContent {
            CoolPlanCategoriesPage(
                model = viewModel,
                onBack = ::finishPage,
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
}
