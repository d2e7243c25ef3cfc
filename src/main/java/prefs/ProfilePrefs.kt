package prefs

import app.session.UserStore

/** The profile this device keeps for the signed-in user, as the feedback form fills it in. */
object ProfilePrefs {
    /** A kept profile: the name shown and the email given (the stored user holds none). */
    class CachedProfile(val nickname: String, val email: String?)

    /** The signed-in user's profile, or null when nobody is signed in. */
    fun cachedProfile(): CachedProfile? =
        UserStore.userInfo?.let { CachedProfile(it.trimmedDisplayName, null) }
}
