package identity

/** The account as the analytics side sees it: whether someone is signed in, as a member or a guest. */
interface UserIdentityApi {
    fun currentState(): UserIdentityState

    fun hasGuestAccess(): Boolean
}

class UserIdentityState(val isLoggedIn: Boolean)
