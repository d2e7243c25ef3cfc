package amen.blessed.app.room.internal.pay

import amen.blessed.app.base.router.MyBalancePageNavigation
import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics2.PageRoute
import backend.Backend
import navigation.NavigationBuilder
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The coin wallet's pages, each opened by its DRouter path as the app's callers open it. */
@RunWith(RobolectricTestRunner::class)
class LiveWalletJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            Backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            Backend.stop()
        }
    }

    /** Runs the app's navigation call and launches the page it started. */
    private fun open(activity: String, navigate: () -> Unit): ActivityScenario<Activity> {
        navigate()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(activity, intent.component?.className)
        val scenario = ActivityScenario.launch<Activity>(intent)
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
        return scenario
    }

    @Test
    fun coinBalanceAndTopUpOffers() {
        // The room's menu (ChatRoomViewModel.onClickMyBalance).
        open("amen.blessed.app.room.internal.pay.balance.MyBalanceActivity") {
            NavigationBuilder.build("MyBalancePage")
                .putExtra(MyBalancePageNavigation::class.java.name, MyBalancePageNavigation(PageRoute.ChatroomDetailPage))
                .navigate()
        }.use {
            compose.onNodeWithText("My balance").assertExists()
            // A new account's balance, and the server's coin products; the first carries its
            // first-charge bonus (90 coins for the 60 product).
            compose.onNodeWithText("Account balance").assertExists()
            compose.onNodeWithText("0").assertExists()
            compose.onNodeWithText("+30").assertExists()
            compose.onNodeWithText("90").assertExists()
            compose.onNodeWithText("300").assertExists()
            compose.onNodeWithText("980").assertExists()
            compose.onNodeWithText("Top up").assertExists()
        }
    }
}
