package account

import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingCoroutine2
import app.analytics2.PageRoute
import app.session.UserStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import model.UserProfile

/** The signed-in account, as the live room and profile code ask for it. */
object AccountManager {
    /** The signed-in user's id, null when nobody is signed in. */
    @JvmStatic
    fun userId(): Long? = UserStore.currentUserId()

    /** The same id under the name the profile page uses. */
    @JvmStatic
    fun currentUserId(): Long? = UserStore.currentUserId()

    @JvmStatic
    fun isLoggedIn(): Boolean = UserStore.isReady()

    /** The signed-in user, null when nobody is signed in. */
    @JvmStatic
    fun currentUser(): app.model.User? = UserStore.user.value

    /** Keeps the user of a sign-in from the login page (opened from [source]) as the signed-in one: the first commit's sign-in step (BlessingCoroutine2 case 12). */
    @Suppress("UNCHECKED_CAST")
    suspend fun onSignedIn(profile: UserProfile, source: PageRoute?) = coroutineScope {
        (BlessingCoroutine2(profile.user, source, null, 12) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
}
