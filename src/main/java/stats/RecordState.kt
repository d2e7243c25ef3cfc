package stats

/** A record page's load: loading, the record fetched, or failed. */
sealed interface RecordState

data object RecordLoading : RecordState

data class RecordLoaded(val record: Any?) : RecordState

data object RecordFailed : RecordState
