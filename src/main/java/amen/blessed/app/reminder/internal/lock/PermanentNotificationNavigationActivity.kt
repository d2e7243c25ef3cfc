/*
 * Works as a trampoline with no UI for taps on the permanent notification. It reads the tapped
 * action from the launch intent, logs a click event, routes to the matching page and finishes in
 * the same onCreate. An intent with no extra, or with one that cannot be read, takes the default
 * route and logs nothing.
 */
package amen.blessed.app.reminder.internal.lock

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.DailyBlessingPageNavigation
import amen.blessed.app.base.router.NewTaskPageNavigation
import amen.blessed.app.base.router.PageRouter
import amen.blessed.app.reminder.internal.lock.logic.PermanentNotificationPageNavigation
import app.analytics2.PageRoute
import android.os.Bundle
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.launch.AppPreferences
import extras.IntentExtraReader
import json.putOptionalString
import app.lock.screen.NotificationAction
import org.json.JSONObject
import java.time.LocalDate

class PermanentNotificationNavigationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extraKey = PermanentNotificationPageNavigation::class.java.name
        val intent = getIntent()
        // A failed read becomes null, so a malformed extra is handled like a missing one and falls
        // through to the default route.
        val navigation = intent?.let {
            runCatching {
                IntentExtraReader.readExtra(
                    it,
                    extraKey,
                    PermanentNotificationPageNavigation::class.java
                )
            }.getOrNull()
        } as PermanentNotificationPageNavigation?
        val action = navigation?.action
        if (action == null) {
            PageRouter.routeOrStart(this)
        } else {
            // Startup reports the same message name as Streak.
            val messageName = when (action) {
                NotificationAction.Streak -> "streak_notice"
                NotificationAction.DailyBlessing -> "db_notice"
                NotificationAction.PrayNow -> "pray_notice"
                NotificationAction.Startup -> "streak_notice"
            }
            val pageRoute = PageRoute.HomeTodayPage
            // Tracking runs inside runCatching so an analytics failure cannot stop the navigation
            // below.
            runCatching {
                val properties = JSONObject()
                properties.putOptionalString("notification_type", "permanent_notice")
                properties.putOptionalString("message_name", messageName)
                SensorsDataAPI.sharedInstance().track("NotificationClick", properties)
            }
            when (action) {
                NotificationAction.Streak -> {
                    PageRouter.routeOrStart(this)
                }

                NotificationAction.DailyBlessing -> {
                    // A blessing page is only built when stored data exists and neither completion
                    // flag is set. Otherwise the value is null and routeOrStart gets no extra task
                    // page.
                    val pendingBlessing = AppPreferences.permanentNotificationData
                        ?.takeIf { !it.dailyBlessingCompleted && !it.dailyBlessingTaskCompleted }
                        ?.let {
                            // The date comes from the device's default zone. A tap on the 3rd of a
                            // month carries day 3, with the month as 1 to 12.
                            val today = LocalDate.now()
                            NewTaskPageNavigation.DailyBlessing(
                                DailyBlessingPageNavigation(
                                    today.year,
                                    today.monthValue,
                                    today.dayOfMonth,
                                )
                            )
                        }
                    PageRouter.routeOrStart(this, newTaskPage = pendingBlessing)
                }

                NotificationAction.PrayNow -> {
                    // PrayNow opens the verse page with PermanentNotice as its source route.
                    val todayVerse = NewTaskPageNavigation.TodaySyveTia(
                        PageRoute.PermanentNotice,
                        null
                    )
                    PageRouter.routeOrStart(this, newTaskPage = todayVerse)
                }

                NotificationAction.Startup -> {
                    PageRouter.routeOrStart(this)
                }
            }
        }
        // Every branch ends here, so this activity never stays on the back stack.
        finish()
    }
}
