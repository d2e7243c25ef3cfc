package app.logging

/** The log line of a failure in the messages module. */
typealias ErrorMessageLambda = ErrorMessage
