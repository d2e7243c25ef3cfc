package account

import app.blessed.lambdas.LoginStatusSupplier
import app.model.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The account's events (BlessingCoroutine2 case 12, in the compiled form with the caller's
 * continuation last): the user read again from the backend, and the signed-in user handed to the
 * pages that follow [userFlow] and [loginFlow].
 */
object AccountEvents {
    val userFlow = UserEvents()
    val loginFlow = UserEvents()

    fun refreshUser(completion: Continuation<*>): Any? {
        LoginStatusSupplier(0).updateUserInfo()
        return Unit
    }
}

/** A flow of users; [emit] hands one to its collectors. */
class UserEvents {
    val flow = MutableSharedFlow<User>()

    @Suppress("UNCHECKED_CAST")
    fun emit(user: User, completion: Continuation<*>): Any? =
        suspend { flow.emit(user) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
