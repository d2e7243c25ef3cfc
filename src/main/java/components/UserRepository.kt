package components

import app.model.User
import app.session.UserStore

/** The signed-in user, as the settings page reads it. */
object UserRepository {
    fun currentUser(): User? = UserStore.user.value
}
