package dto

/** The answer of a check: whether it passed. */
class CheckResult(val success: Boolean)
