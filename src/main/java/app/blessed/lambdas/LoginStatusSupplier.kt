package app.blessed.lambdas

import app.api.ApiService
import app.api.ApiService2
import app.launch.AppCoroutineScope
import app.model.User
import app.session.IoCoroutineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/**
 * R8-merged no-argument lambdas; [caseIndex] picks the body. Case 27 is the empty callback of
 * hidden dialogs; the others run as the first commit's [BookingListLambda], this class under another name.
 */
class LoginStatusSupplier(@JvmField val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        27 -> Unit
        // The room engine's log line when a room is entered (RoomManager.enterRoomSuspend).
        28 -> "enterRoom"
        // The other cases are the same merged class's, built under its other name (the ad tap's flag, 17;
        // the editor's config, 23; the top page's name, 25).
        else -> BookingListLambda(caseIndex).invoke()
    }

    /** Reads the signed-in user from the backend again and keeps it in the session; a failure keeps the stored one. */
    @Suppress("UNCHECKED_CAST")
    fun updateUserInfo() {
        AppCoroutineScope.scope.launch {
            val block: suspend (Any?) -> Any? = { (it as ApiService).getUserInfo() }
            runCatching {
                IoCoroutineContext.save(ApiService2(this).execute(block as Function2<Any?, Continuation<Any?>, Any?>) as User)
            }
        }
    }
}
