package actions

/** Hands each value on to [action] (a callback that compiled content keeps). */
class ActionRelay(private val action: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = action(value)
}
