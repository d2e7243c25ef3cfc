package app.account

import app.launch.AppPreferences
import app.model.LoginType
import app.session.UserStore

/** The account service the settings page and the app's callbacks look up. */
interface AccountService {
    /** True while a user who signed in with an account (not anonymously) is stored. */
    fun isLoggedIn(): Boolean
}

class AccountServiceImpl : AccountService {
    override fun isLoggedIn(): Boolean {
        val user = UserStore.user.value ?: return false
        return user.loginPlatform != LoginType.Anonymous
    }

    /** True while the stored billing state owns the premium product (the premium page launcher's check). */
    fun isSubscribed(): Boolean = AppPreferences.billingSubscriptionState.ownThePremiumProduct
}
