package amen.blessed.app.billing.internal

import amen.blessed.app.base.router.BillingAdPageNavigation
import amen.blessed.app.billing.internal.ad.BillingAdActivity
import amen.blessed.app.billing.internal.premium.BillingPremiumActivity
import amen.blessed.app.main.internal.MainActivity
import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics2.PageRoute
import app.billing3.BillingPageLauncherImpl
import app.launch.AppPreferences
import app.navigation3.PathHelper
import backend.awaitText
import backend.BackendServer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import navigation.NavigationBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The billing pages, opened as the startup steps and the paywall open them. */
@RunWith(RobolectricTestRunner::class)
class BillingJobsTest {
    companion object {
        @ClassRule @JvmField val server = BackendServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * The store lists the premium subscription (test code only: the billing stand-in lists nothing
     * in the app), then the app starts from its launcher as a user opens it; its launch
     * (ProfileLauncher.launch) loads the product configs from the backend.
     */
    private fun launchWithPremiumProduct() {
        BillingClient.products.clear()
        BillingClient.products.add(product("premium", "monthly" to "P1M" to "$9.99", "yearly" to "P1Y" to "$59.99"))
        AppPreferences.billingPremiumProductConfig = null
        AppPreferences.billingAdProductConfig = null
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use {
            // The launch's requests run on other threads; the main looper runs what they hand back.
            compose.waitUntil(20_000) {
                shadowOf(Looper.getMainLooper()).idle()
                AppPreferences.billingPremiumProductConfig != null && AppPreferences.billingAdProductConfig != null
            }
        }
        // The start's own next page (the main page) is not these tests'.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /** A subscription product with one base plan of one price phase for each (plan, period) to price. */
    private fun product(id: String, vararg plans: Pair<Pair<String, String>, String>) = object : ProductDetails() {
        override fun getProductId() = id
        override fun getOneTimePurchaseOfferDetails(): OneTimePurchaseOfferDetails? = null
        override fun getSubscriptionOfferDetails(): List<SubscriptionOfferDetails> = plans.map { (plan, price) ->
            object : SubscriptionOfferDetails() {
                override fun getBasePlanId() = plan.first
                override fun getOfferId(): String? = null
                override fun getOfferToken() = "token-${plan.first}"
                override fun getPricingPhases() = object : PricingPhases() {
                    override fun getPricingPhaseList(): List<PricingPhase> = listOf(object : PricingPhase() {
                        override fun getBillingPeriod() = plan.second
                        override fun getBillingCycleCount() = 0
                        override fun getPriceAmountMicros() = price.drop(1).replace(".", "").toLong() * 10_000
                        override fun getFormattedPrice() = price
                        override fun getPriceCurrencyCode() = "USD"
                    })
                }
            }
        }
    }

    @Test
    fun billingPremiumPage() {
        launchWithPremiumProduct()
        // The startup's premium step: the loaded config asks for the page and the user doesn't own premium.
        val launcher = BillingPageLauncherImpl()
        assertTrue(launcher.shouldShow())
        launcher.show()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BillingPremiumActivity::class.java.name, intent.component?.className)
        ActivityScenario.launch<Activity>(intent).use {
            // The config's plans (monthly and yearly), each priced by the store's product details.
            compose.awaitText("$9.99")
            compose.onNodeWithText("$59.99").assertExists()
            compose.onNodeWithText("Continue").assertExists()
        }
    }

    @Test
    fun billingAdPage() {
        launchWithPremiumProduct()
        // The today page's ad-free offer opens the page with its source.
        NavigationBuilder.build("BillingAdPage")
            .put(BillingAdPageNavigation::class.java.name, BillingAdPageNavigation(PageRoute.HomeTodayPage))
            .go()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BillingAdActivity::class.java.name, intent.component?.className)
        ActivityScenario.launch<Activity>(intent).use {
            // The ad product config's title and remark, and its base plan's price from the store.
            compose.awaitText("Go ad-free for $59.99")
            compose.onNodeWithText("Go Premium").assertExists()
            compose.onNodeWithText("No ads, all plans").assertExists()
        }
    }

    @Test
    fun billingLuckyDrawPage() {
        // The startup's force-shown retain offer; with no lucky-draw offer stored the page goes back to the main page.
        PathHelper.processPath("BillingLuckyDrawPage")
        ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
            // The page closed at once.
            assertEquals(Lifecycle.State.DESTROYED, scenario.state)
        }
    }
}
