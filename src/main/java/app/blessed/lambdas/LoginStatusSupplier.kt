package app.blessed.lambdas

import app.api.ApiService
import app.api.ApiService2
import app.launch.AppCoroutineScope
import app.model.User
import app.session.IoCoroutineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/**
 * R8-merged no-argument lambdas; [caseIndex] picks the body, which runs as the first commit's
 * [BookingListLambda], this class under another name.
 */
class LoginStatusSupplier(@JvmField val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = BookingListLambda(caseIndex).invoke()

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
