package action

/** A bound action (BlessingFunctionRef case 11 runs it). */
class ActionHandler(private val action: () -> Unit) {
    fun execute() = action()
}
