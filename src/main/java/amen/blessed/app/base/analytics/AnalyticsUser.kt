package amen.blessed.app.base.analytics

import app.model.User
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/** The analytics profile's user (BlessingCoroutine2 case 12): the signed-in [User]'s id and whether one is signed in. */
object AnalyticsUser {
    fun update(user: User, loggedIn: Boolean) {
        SensorsDataAPI.sharedInstance().profileSet("user_id", user.id)
        SensorsDataAPI.sharedInstance().profileSet("is_login", loggedIn)
    }
}
