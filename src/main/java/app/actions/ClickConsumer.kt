package app.actions

/** A click handler that does nothing: it keeps taps on a panel from reaching what lies under it. */
class ClickConsumer(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
