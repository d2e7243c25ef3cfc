package maintab

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService2
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.launch.AppPreferences
import billing.BillingManager
import billingflow.BillingFlowState
import dependency.DependencyResolver
import retainkeys.BillingRetainOfferRecordKeys

/** The main page's state: the selected tab, Home at first. */
class MainViewModel : ViewModel() {
    val selectedTab = mutableStateOf(MainTab.Home)

    /** Runs the page's requests (SuspendTaskLambda case 19, a day's topic looked up). */
    val runner = ApiService2(viewModelScope)

    fun currentTab(): MainTab = selectedTab.value

    /** Whether the page is ready for use: the stored terms of service are accepted, or none are stored. */
    fun readyState(): Boolean = AppPreferences.termsOfServiceAgreeConfig?.agreed ?: true

    /** A new day without a retention offer: the purchase-completed window is not shown again. */
    fun resetPurchaseWindow() {
        AppPreferences.showPurchaseCompletedWindow = false
    }

    /**
     * Asks the page to show the retention offer when it resumes; a premium user gets none (null).
     */
    fun showRetentionOffer(source: String?): Any? {
        if (DependencyResolver(BillingManager::class.java).get().isPremium()) return null
        AppPreferences.retainDialogAutomaticDisplayRequired = true
        return BillingFlowState(source)
    }

    /** Tracks that the retention offer of [strategy] ("none", "lucky_draw", "surprise") was shown. */
    fun logRetentionShown(strategy: String) =
        AnalyticsEvents.trackPopDisplay(PageRoute.HomeTodayPage, "retain_pop", strategy)

    /** The retention step ran for today: its key is stored. */
    fun finishRetentionFlow() {
        AppPreferences.lastShownKey = BillingRetainOfferRecordKeys.lastShownKey()
    }
}
