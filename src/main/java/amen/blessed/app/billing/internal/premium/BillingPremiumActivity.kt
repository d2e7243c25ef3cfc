/*
 * Hosts the premium purchase screen as Compose content backed by a view model, registers a
 * back-press callback and collects the purchase page in the lifecycle scope. On create, premium
 * users get a stored retain-offer record that pairs the view model's action with ForceShow, and
 * the automatic retain-dialog flag is set only for non-premium users. routeAfterBilling rewrites
 * that flag from both premium and subscription state, sends premium users to the main page or the
 * lucky-draw path, then finishes the activity.
 */
package amen.blessed.app.billing.internal.premium

import amen.blessed.app.base.arch.activity.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.dispatch2.TaskRunner
import app.billing.flow.BackPressHandler
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch
import app.model.BillingRetainOfferRecord
import app.model.LimitedTimeOffer
import app.model.LuckyDrawOffer
import app.model.NothingOffer
import app.model.RetainDialogActionType
import navigation.NavigationBuilder
import app.launch.AppPreferences
import premium.BillingPremiumViewModel
import resolver.DependencyResolver
import app.billing3.RetainOfferService
import app.navigation3.PathHelper

@Router(path = "BillingPremiumPage")
class BillingPremiumActivity : BaseActivity() {
    private val lazyDelegate = lazy(LazyThreadSafetyMode.NONE) {
        TaskRunner(this, 19)
    }
    val viewModel: BillingPremiumViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showComposeContent {
            BillingPremiumPage(this, viewModel)
        }
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 1))
        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch {
            launchCollectPurchasePage()
        }
        val isPremium = viewModel.isPremium
        if (isPremium) {
            // The retain-offer service is looked up before its record is stored.
            DependencyResolver(RetainOfferService::class.java).resolve()
            AppPreferences.billingRetainOfferRecord = BillingRetainOfferRecord(
                viewModel.action,
                RetainDialogActionType.ForceShow
            )
        }
        // This is written on every create, so premium users get false here and keep the ForceShow
        // record instead.
        AppPreferences.retainDialogAutomaticDisplayRequired = !isPremium
    }

    override fun shouldHandleBilling(): Boolean = false

    companion object {
        @JvmStatic
        fun routeAfterBilling(activity: BillingPremiumActivity) {
            val viewModel = activity.viewModel
            val isPremium = viewModel.isPremium
            val isSubscribed = AppPreferences.billingSubscriptionState.ownThePremiumProduct
            // This is true only when neither holds: premium false and subscribed false gives true,
            // and either one being true gives false.
            AppPreferences.retainDialogAutomaticDisplayRequired = !isPremium && !isSubscribed
            if (isPremium) {
                if (isSubscribed) {
                    NavigationBuilder.open("MainPage").navigate()
                } else {
                    // This is reached only by premium users who do not own the premium product,
                    // and an action outside the listed kinds throws before finish runs.
                    when (viewModel.action) {
                        NothingOffer.INSTANCE,
                        is LimitedTimeOffer ->
                            NavigationBuilder.open("MainPage").navigate()

                        LuckyDrawOffer.INSTANCE ->
                            PathHelper.processPath("BillingLuckyDrawPage")

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            // Non-premium users reach this point with no navigation, so the page simply closes.
            activity.finish()
        }
    }
}
