package app.im

/** An IM SDK call failed (the message holds the SDK's code and description). */
class ImException(message: String?) : app.core.errors.ImException(message)
