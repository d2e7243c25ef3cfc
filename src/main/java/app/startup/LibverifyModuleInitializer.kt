package app.startup

import app.donation2.ConstantProvider

/** Hands out the ids of the audience room's sessions (a new one each time the room starts one). */
object LibverifyModuleInitializer {
    /** The first commit's session id factory, [ConstantProvider] case 11 (a random UUID). */
    @JvmStatic
    fun newSessionId(): String = ConstantProvider(11).invoke() as String

    /** The step that waits on the sign-in popup (its "continue"), run once by [proceed]. */
    @JvmStatic
    var pendingStep: (() -> Unit)? = null

    /** The sign-in popup was passed: the step waiting on it runs, once. */
    @JvmStatic
    fun proceed() {
        val step = pendingStep
        pendingStep = null
        step?.invoke()
    }
}
