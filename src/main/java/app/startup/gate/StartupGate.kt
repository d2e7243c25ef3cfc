package app.startup.gate

import amen.blessed.app.startup.internal.StartupActivity
import app.launch.AppPreferences
import app.time.TimeRangeFormatter

/** Decides at each start whether the startup flow may open the premium page. */
interface StartupGate {
    fun evaluate(activity: StartupActivity, startTime: Long): Boolean
}

/** The gate passes on every start after the day the app was installed. */
class StartupGateImpl : StartupGate {
    override fun evaluate(activity: StartupActivity, startTime: Long): Boolean {
        val installDay = AppPreferences.appInstallDay
        return !installDay.isNullOrBlank() && installDay != TimeRangeFormatter.today()
    }
}
