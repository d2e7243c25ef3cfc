package core

import amen.blessed.app.base.analytics.AnalyticsIdentity
import app.session.UserStore

/** What follows a change of the signed-in session. */
object SessionEvents {
    /** Binds the analytics SDKs to the user who has just signed in. */
    fun onLoggedIn() {
        AnalyticsIdentity.bindUserIdentity(UserStore.user.value, true)
    }
}
