package model

import app.model.User

/** The app's session after a sign-in: its token and the signed-in user, as the login API gave them. */
data class UserProfile(val session: String?, val user: User)
