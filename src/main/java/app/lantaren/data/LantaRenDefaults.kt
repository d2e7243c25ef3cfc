package app.lantaren.data

/** The voice room's request settings. */
object LantaRenDefaults {
    /** A voice room request's shouldToast: no toast, the waiting coroutine gets the failure. */
    @JvmField
    val requestOption: () -> Boolean = { false }
}
