package common

/** Receives the outcome of a request: its result, or the failure. */
interface ResultListener {
    fun onResult(r: Any?)
}
