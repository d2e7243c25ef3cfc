package errors

/** An error's details: its [code], reported with an exception's parameters. */
class ErrorDetails(@JvmField val code: Int)
