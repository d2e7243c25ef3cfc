package common

/** A callback that does nothing (kind 27), for a dialog whose actions are not set yet. */
class UiCallback(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
