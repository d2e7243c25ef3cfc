package app.startup

import java.util.UUID

/** Hands out the ids of the audience room's sessions (a new one each time the room starts one). */
object LibverifyModuleInitializer {
    @JvmStatic
    fun newSessionId(): String = UUID.randomUUID().toString()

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
