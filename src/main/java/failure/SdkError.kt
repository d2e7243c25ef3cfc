package failure

/** An error an SDK reported through a ResultHandler. */
class SdkError(message: String?) : Exception(message)
