package support

/** The profile installer's diagnostics: what it found, and the result code of an install. */
interface DiagnosticsCallback {
    fun onProfileCompressed()

    fun onResultReceived(code: Int, data: Any?)
}
