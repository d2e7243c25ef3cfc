package amen.blessed.app.room.internal.pay

import amen.blessed.app.R
import amen.blessed.app.base.router.MyBalancePageNavigation
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.analytics2.PageRoute
import app.navigation3.PathHelper
import navigation.NavigationBuilder
import backend.BackendServer
import backend.backendData
import backend.open
import backend.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The coin wallet's pages, each opened by its DRouter path as the app's callers open it. */
@RunWith(RobolectricTestRunner::class)
class LiveWalletJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        @ClassRule @JvmField val server = BackendServer()
    }

    @Test
    fun coinBalanceAndTopUpOffers() {
        // The room's menu (ChatroomActionFunction 11).
        compose.open("amen.blessed.app.room.internal.pay.balance.MyBalanceActivity") {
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

    @Test
    fun coinBalanceHistory() {
        // A signed-in user who has sent a room's welcome gift.
        val token = signIn("wallet-user").token
        val gift = backendData("POST", "live/room/getNoviceGift", """{"roomId":"r1001"}""", token)!!.asJsonObject
        backendData("POST", "iap/coin/batchGiveGift", """{"roomId":"r1001","giftId":${gift.get("id")},"giftHistoryId":${gift.get("historyId")},"giftNumber":1}""", token)
        // The profile's gifts entry (ProfileViewModel.onClickMyGifts).
        compose.open("amen.blessed.app.room.internal.pay.history.BalanceHistoryActivity") {
            PathHelper.processPath("BalanceHistoryPage")
        }.use {
            compose.onNodeWithText("Balance history").assertExists()
            // The gift's entry, labelled as a donation: the welcome gift cost no coins.
            compose.onNodeWithText("-0").assertExists()
            compose.onNodeWithText("No data").assertDoesNotExist()
            // Its order detail gives the time the gift was sent.
            compose.onNodeWithText("Donated Rose to Pastor Grace").performClick()
            compose.onNodeWithText("Order time").assertExists()
            val today = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(Date())
            assertEquals(2, compose.onAllNodesWithText(today, substring = true).fetchSemanticsNodes().size)
        }
    }

    @Test
    fun aTopUpFailsWhileTheStoreSellsNothing() {
        // The billing stand-in answers unpaid and offers no product details: no purchase starts.
        signIn("wallet-user")
        compose.open("amen.blessed.app.room.internal.pay.balance.MyBalanceActivity") {
            PathHelper.processPath("MyBalancePage")
        }.use {
            // The new user's coins were reissued: the notice covers the page until it is closed.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Got it").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Got it").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Got it").fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("Top up").performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The app's own toast view carries the message.
            @Suppress("DEPRECATION")
            val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvToastMessage)!!
            assertEquals("Failed to top up, please retry.", toast.text.toString())
            compose.onNodeWithText("0").assertExists()
        }
    }

    @Test
    fun leavingTheBalancePageOffersTheNewcomerBonusOnce() {
        // The first product carries a first-charge bonus: leaving by the back icon offers it.
        compose.open("amen.blessed.app.room.internal.pay.balance.MyBalanceActivity") {
            PathHelper.processPath("MyBalancePage")
        }.use { scenario ->
            compose.onAllNodes(hasClickAction())[0].performClick()
            shadowOf(Looper.getMainLooper()).idle()
            compose.onNodeWithText("Sure to give up the newcomer offer?").assertExists()
            compose.onNodeWithText("Stay").performClick()
            compose.onNodeWithText("Sure to give up the newcomer offer?").assertDoesNotExist()
            // Offered once on the page: the next back leaves.
            compose.onAllNodes(hasClickAction())[0].performClick()
            compose.waitForIdle()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
