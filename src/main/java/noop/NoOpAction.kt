package noop

/** A click or back action that does nothing (taps and back presses are taken and dropped). */
class NoOpAction(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
