package diagnostics

/** Diagnostic attached to a failure of a remembered object's callback: which object, in which context. */
class Reporter(val source: Int, val context: Any?, val subject: Any?) :
    RuntimeException("failure ($source) of $subject in $context")
