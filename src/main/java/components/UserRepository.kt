package components

import app.model.User
import app.session.IoCoroutineContext

/** The signed-in user, as the settings page reads it. */
object UserRepository {
    fun currentUser(): User? = IoCoroutineContext.user.value
}
