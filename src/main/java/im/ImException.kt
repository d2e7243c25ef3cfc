package im

/** An IM SDK call failed. */
typealias ImException = app.core.errors.ImException
