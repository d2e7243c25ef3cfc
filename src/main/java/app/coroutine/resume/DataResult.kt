package app.coroutine.resume

/**
 * The state of a DataStore's data as its flow carries it (R8 names): read, failed to read, being
 * read, or not read yet. ConditionalCollector case 9 unwraps it.
 */
sealed class DataResult

class DataSuccess(val value: Any?) : DataResult()

class DataFailure(val exception: Throwable) : DataResult()

object DataPending : DataResult()

object DataUnset : DataResult()
