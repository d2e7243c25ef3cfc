package identity

import app.model.LoginType as LoginPlatform
import app.session.UserStore

/** The signed-in session as UserIdentityApi: a member signed in with a provider; a guest holds the anonymous account. */
class UserIdentityApiImpl : UserIdentityApi {
    override fun currentState(): UserIdentityState =
        UserIdentityState(UserStore.user.value.let { it != null && it.loginPlatform != LoginPlatform.Anonymous })

    override fun hasGuestAccess(): Boolean = UserStore.user.value?.loginPlatform == LoginPlatform.Anonymous
}
