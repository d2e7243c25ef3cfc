/*
 * Checks that navigation parcelables survive a trip through a Parcel. Each value is written, the
 * parcel is rewound and the value is read back through its class's CREATOR, and the result must
 * equal the original. The cases cover page navigations, main-page navigations with nested values,
 * and a new-task navigation. A plain Application is configured, so the app's own startup does not
 * run.
 */
package amen.blessed.app.base.router

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import app.analytics2.PageRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Navigation objects travel in intents as parcels: what a page reads back must be what its caller
 * wrote, field for field (the shared creator reads each class by index, in the writer's order).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationParcelTest {

    /**
     * Writing leaves the data position at the end, so it is reset to 0 before reading. The parcel
     * is recycled in finally even when reading throws. The Any? result makes assertEquals check
     * the read-back type as well as the fields.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<*>): Any? {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun pageNavigationsReadBackWhatTheyWrote() {
        val blessing = DailyBlessingPageNavigation(2024, 5, 17)
        assertEquals(blessing, roundTrip(blessing, DailyBlessingPageNavigation.CREATOR))

        val conversation = ConversationPageNavigation(42L, "Ruth", "https://img/ruth.png", PageRoute.ConversationDetailPage)
        assertEquals(conversation, roundTrip(conversation, ConversationPageNavigation.CREATOR))

        val profile = PersonalProfilePageNavigation(7L, "Naomi", PageRoute.FellowshipLive)
        assertEquals(profile, roundTrip(profile, PersonalProfilePageNavigation.CREATOR))

        val planDetail = PlanDetailNavigation(99L, PageRoute.PremiumCategoryPage)
        assertEquals(planDetail, roundTrip(planDetail, PlanDetailNavigation.CREATOR))

        // One value has a null route with flags true and false, the other a route with the flags
        // swapped, so a dropped null marker or two fields read in the wrong order would show.
        for (prayerHome in listOf(
            PrayerHomePageNavigation(null, isFromPush = true, autoOpenSummaryDialog = false),
            PrayerHomePageNavigation(PageRoute.HomeTodayPage, isFromPush = false, autoOpenSummaryDialog = true),
        )) {
            assertEquals(prayerHome, roundTrip(prayerHome, PrayerHomePageNavigation.CREATOR))
        }

        val web = WebViewPageNavigation(WebViewPageNavigationAction.Common("https://web.app.example/survey?t=1"))
        assertEquals(web, roundTrip(web, WebViewPageNavigation.CREATOR))
    }

    @Test
    fun mainAndNewTaskNavigationsReadBackWhatTheyWrote() {
        // The reminder nests a target that has a null field, so the nested value's own write and
        // read order is checked too.
        val target = LantaRenReminderTarget.AppStart("chat/appStart", null, "head.png", "Title", "Subtitle", 5L)
        val reminder = MainPageNavigation.LantaRenReminder(10L, target)
        assertEquals(reminder, roundTrip(reminder, MainPageNavigation.LantaRenReminder.CREATOR))

        val bible = MainPageNavigation.BibleNavigation("GEN", 3, 16)
        assertEquals(bible, roundTrip(bible, MainPageNavigation.BibleNavigation.CREATOR))

        val anchor = NewTaskPageNavigation.ChatAnchorBroadcastReminder("room-1", "pic", "title", "subtitle", true)
        assertEquals(anchor, roundTrip(anchor, NewTaskPageNavigation.ChatAnchorBroadcastReminder.CREATOR))
    }
}
