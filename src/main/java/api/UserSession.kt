package api

import app.session.UserStore

/** The signed-in user's session as the live stats read it (SuspendTaskLambda case 15). */
object UserSession {
    fun current(): Current = Current(UserStore.user.value?.liveUserConfig?.roleType ?: 0)

    /** [level]: the user's role in live rooms (LiveUserConfig.roleType: 0 a listener, 1 a room's owner, 2 its admin…), 0 when signed out. */
    class Current(val level: Int)
}
