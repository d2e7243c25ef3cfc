package goal

import android.content.Intent
import com.facebook.appevents.u2c8_2

/** The main page's refresh after its reminder check. */
interface SaveGoalResult {
    fun refresh()
}

/** Asks the permanent notification to refresh itself, as the app does when it leaves the foreground. */
class SaveGoalResultImpl : SaveGoalResult {
    override fun refresh() {
        val context = u2c8_2.application
        context.sendBroadcast(Intent("permanent.notification.refresh").setPackage(context.packageName))
    }
}
