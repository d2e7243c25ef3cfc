/*
 * Holds the app-start source shared with AppStartPropertyPlugin, and binds a user's id to Firebase
 * Analytics, Crashlytics and Sensors Data. Anonymous users skip Firebase and are bound in Sensors
 * Data under a visitor key; other users are bound under a user key.
 */
package amen.blessed.app.base.analytics

import app.model.LoginType as LoginPlatform
import app.model.User
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.analytics2.CrashlyticsHolder
import di.DependencyResolver
import identity.UserIdentityApi
import propertyapi.PropertyApi
import firebase.FirebaseTracker as AnalyticsHolder

object AnalyticsIdentity {

    /**
     * AppStartPropertyPlugin reads this for each $AppStart event and then resets it to HomeScreen,
     * so a source set here is reported once.
     */
    @JvmField
    var currentSource: AppStartSource = AppStartSource.HomeScreen

    private val userIdentityApi: UserIdentityApi =
        DependencyResolver(UserIdentityApi::class.java).resolve()

    val propertyApi: PropertyApi = DependencyResolver(PropertyApi::class.java).resolve()

    fun isSignedIn(): Boolean = with(userIdentityApi) { currentState().isLoggedIn || hasGuestAccess() }

    fun bindUserIdentity(user: User?, force: Boolean) {
        if (user == null) return

        // If reading the id or platform throws, nothing is bound. The pair is (id, isAnonymous).
        val userId = runCatching {
            val userId = user.id.toString()
            val loginPlatform = user.loginPlatform

            userId to (loginPlatform == LoginPlatform.Anonymous)
        }.getOrElse { return }

        // Failures are swallowed, and a throw skips the remaining steps.
        runCatching {
            if (!userId.second) {
                AnalyticsHolder.firebaseAnalytics.setUserId(userId.first)
            }

            CrashlyticsHolder.crashlytics.setUserId(userId.first)

            val key = if (userId.second) "identity_visitor_id" else "identity_user_id"

            if (force) {
                SensorsDataAPI.sharedInstance().bind(key, userId.first)
            } else {
                // Without force, the id is bound only when it differs from the one already stored
                // under this key.
                if (userId.first != SensorsDataAPI.sharedInstance().identities.optString(key)) {
                    SensorsDataAPI.sharedInstance().bind(key, userId.first)
                }
            }
        }
    }
}
