package session

import app.model.User

/** The signed-in user and the session token last fetched for them (PlaybackCoroutine case 0). */
object SessionStore {
    @Volatile
    var session: String? = null

    fun currentUser(): User? = app.session.UserStore.user.value

    fun saveSession(session: String) {
        this.session = session
    }
}
