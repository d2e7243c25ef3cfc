package report

/** The report of a performance trace: its name, timing, counters, sub traces, attributes and sessions. */
class TraceReport(
    val name: String?,
    val clientStartTimeUs: Long,
    val durationUs: Long,
    val counters: Map<String, Long>,
    val subtraces: List<TraceReport>,
    val attributes: Map<String, String>,
    val sessions: List<Any?>,
) {
    companion object {
        @JvmStatic
        fun newBuilder(): ComposeKeys = ComposeKeys()
    }
}
