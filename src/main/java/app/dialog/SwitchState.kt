package app.dialog

/** A switch of the chat settings: what toggling it does and whether it is on. */
data class SwitchState(val onCheckedChange: (Boolean) -> Unit, val checked: Boolean) {
    fun withEnabled(enabled: Boolean): SwitchState = copy(checked = enabled)
}
