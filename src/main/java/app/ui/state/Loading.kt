package app.ui.state

/** The topic is being loaded (or it has ended and only the ended dialog shows). */
object Loading : UiState() {
    override fun toString(): String = "Loading"
}
