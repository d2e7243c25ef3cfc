package app.blessed.lambdas

import app.challenge.LaunchTasks
import app.launch.AppCoroutineScope
import coroutines.CoroutineLauncher

/**
 * R8-merged no-argument lambdas; [caseIndex] picks the body, which runs as the first commit's
 * [BookingListLambda], this class under another name.
 */
class LoginStatusSupplier(@JvmField val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = BookingListLambda(caseIndex).invoke()

    /** Reads the signed-in user from the backend again and keeps it in the session (the first commit's `LaunchTasks` block 22, `loadUser`); a failure keeps the stored one. */
    fun updateUserInfo() {
        CoroutineLauncher.launch(AppCoroutineScope.scope, block = LaunchTasks(2, 22, null))
    }
}
