package app.actions

/** A click handler that does nothing, so a surface takes the taps that its children leave. [id] is the compiled lambda's. */
class ActionBlock(private val id: Int) : () -> Unit {
    override fun invoke() {}
}
