package stats

/** The stats page's load of the prayer summaries: loading, the summaries fetched, or failed. */
sealed interface SummaryState

data object SummaryLoading : SummaryState

data class SummaryLoaded(val summaries: List<*>) : SummaryState

data object SummaryFailed : SummaryState
