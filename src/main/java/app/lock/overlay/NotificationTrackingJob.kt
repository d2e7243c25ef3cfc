/*
 * Waits 100 ms, reloads the view model's page state, then reports a NotificationShow event marked
 * as a lock screen verse. Any throwable from building or sending that event is dropped, so it
 * never reaches the caller.
 */
package app.lock.overlay

import amen.blessed.app.reminder.internal.lock.LockScreenActivity
import app.util.putOptionalString
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.delay
import org.json.JSONObject

internal suspend fun LockScreenActivity.trackNotificationShow() {
        delay(100)

        viewModel.loadPageState()

        // 神策分析
        try {
            val properties = JSONObject().apply {
                putOptionalString("notification_type", "lock_screen")
                putOptionalString("message_name", "screen_verse")
            }
            SensorsDataAPI.sharedInstance().track("NotificationShow", properties)
        } catch (e: Throwable) {
        }
    }
