package util

import app.launch.UserPrefs

/** The cookie the app's web pages read the signed-in user's token from (the API's "token" header). */
object ComposeRow {
    @JvmStatic
    fun currentValue(): String = "token=" + UserPrefs.userInfo?.token.orEmpty()
}
