package app.reader

/** The reader's search: whether one is on, and the items that matched the text. */
data class ReaderUiState(val searching: Boolean = false, val results: List<Any?> = emptyList()) {
    companion object {
        /** [state] with [searching]'s answer, and its results passed through [results]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun update(state: ReaderUiState, searching: () -> Boolean, results: (Any?) -> Any?): ReaderUiState =
            state.copy(searching = searching(), results = results(state.results) as List<Any?>)
    }
}
