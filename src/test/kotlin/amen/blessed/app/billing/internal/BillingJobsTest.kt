package amen.blessed.app.billing.internal

import amen.blessed.app.main.internal.MainActivity
import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.navigation3.PathHelper
import backend.Backend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The billing pages, opened as the startup steps and the paywall open them. */
@RunWith(RobolectricTestRunner::class)
class BillingJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun start() {
            Backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            Backend.stop()
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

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
