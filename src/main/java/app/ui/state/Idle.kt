package app.ui.state

/** Nothing is shown yet: the page has not started loading. */
object Idle : UiState() {
    override fun toString(): String = "Idle"
}
