/*
 * Handles a tap on a reminder alarm: it tracks the click, routes to the page that matches the
 * alarm detail, then dismisses the alarm activity. The activity's navigationState supplies both
 * the button name and the detail. SyveTia details route straight to a today page. DailyBlessing
 * details wait up to 800 ms for ReminderAlarmLoader case 1 to produce the destination.
 */
package app.blessing.ui2

import amen.blessed.app.base.router.NewTaskPageNavigation
import amen.blessed.app.base.router.PageRouter
import amen.blessed.app.reminder.internal.notification.reminder.alarm.ReminderAlarmActivity
import amen.blessed.app.reminder.internal.notification.reminder.alarm.logic.ReminderAlarmDetail
import app.analytics2.PageRoute as AnalyticsScreen
import app.streak.service.StreakCheckService
import app.model.PrayerType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import util.JsonUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import locator.ServiceLocator
import org.json.JSONObject

class ReminderAlarmNavigator(
    val activity: ReminderAlarmActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // navigationState must already be set. Otherwise this throws, and the finally block
            // below still runs.
            val navigation = activity.navigationState!!
            val buttonName = ReminderAlarmActivity.alarmButtonName(activity, navigation)
            val notificationType = activity.notificationType
            // Click tracking failures must not block navigation
            try {
                val properties = JSONObject()
                JsonUtils.putValue(properties, "notification_type", notificationType)
                JsonUtils.putValue(properties, "message_name", buttonName)
                SensorsDataAPI.sharedInstance().track("NotificationClick", properties)
            } catch (e: Throwable) {
            }
            val detail = navigation.detail
            if (detail is ReminderAlarmDetail.SyveTia) {
                var prayerType = detail.almeViaType
                // Ordinal 0 keeps the detail's type. Ordinal 1 is kept only if it matches the
                // current time of day from StreakCheckService, and otherwise becomes Morning. Any
                // higher ordinal throws.
                when (prayerType.ordinal) {
                    0 -> {}
                    1 -> {
                        val almeViaType = ServiceLocator(StreakCheckService::class.java).get().timeOfDay()
                        if (almeViaType != prayerType) {
                            prayerType = PrayerType.Morning
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }

                PageRouter.routeOrStart(
                    activity, newTaskPage = NewTaskPageNavigation.TodaySyveTia(
                        AnalyticsScreen.AlarmNotice,
                        prayerType
                    )
                )
            } else {
                // Only SyveTia and DailyBlessing details are handled. Any other detail throws.
                if (detail !is ReminderAlarmDetail.DailyBlessing) {
                    throw NoWhenBranchMatchedException()
                }

                // If the loader takes longer than 800 ms, withTimeout throws
                // TimeoutCancellationException, no page is opened, and the finally block still
                // runs. The loader's result is cast, so anything that is not a
                // NewTaskPageNavigation throws here.
                val dest = withTimeout(800L, ReminderAlarmLoader(activity, null, 1)) as NewTaskPageNavigation
                PageRouter.routeOrStart(activity, newTaskPage = dest)
            }
        } finally {
            // Runs after routing or after an exception above, and pauses 10 ms before the alarm is
            // dismissed.
            delay(10L)
            ReminderAlarmActivity.dismissAlarm(activity)
        }
    }
}
