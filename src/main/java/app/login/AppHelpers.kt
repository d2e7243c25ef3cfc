package app.login

import app.model.LoginType

/** The login types the sign-in handlers are built with (R8 kept them in one holder). */
object AppHelpers {
    @JvmField
    val Facebook = LoginType.Facebook

    @JvmField
    val Google = LoginType.Google
}
