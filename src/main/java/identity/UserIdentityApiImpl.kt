package identity

import app.model.LoginType as LoginPlatform
import app.session.IoCoroutineContext

/** The signed-in session as UserIdentityApi: a member signed in with a provider; a guest holds the anonymous account. */
class UserIdentityApiImpl : UserIdentityApi {
    override fun currentState(): UserIdentityState =
        UserIdentityState(IoCoroutineContext.user.value.let { it != null && it.loginPlatform != LoginPlatform.Anonymous })

    override fun hasGuestAccess(): Boolean = IoCoroutineContext.user.value?.loginPlatform == LoginPlatform.Anonymous
}
