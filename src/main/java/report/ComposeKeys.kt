/*
 * Gathers the fields of a trace through chained setters, each of which returns the builder. The
 * build call then copies them into a TraceReport.
 */
package report

/** Builds a [TraceReport]. */
class ComposeKeys {
    private var name: String? = null
    private var clientStartTimeUs = 0L
    private var durationUs = 0L
    private val counters = LinkedHashMap<String, Long>()
    private val subtraces = ArrayList<TraceReport>()
    private val attributes = LinkedHashMap<String, String>()
    private val sessions = ArrayList<Any?>()

    fun setName(name: String?) = apply { this.name = name }

    fun setClientStartTimeUs(timeUs: Long) = apply { clientStartTimeUs = timeUs }

    fun setDurationUs(durationUs: Long) = apply { this.durationUs = durationUs }

    /**
     * The count comes before the name. A repeated name replaces the earlier count but keeps its
     * first position in the map's order.
     */
    fun putCounter(count: Long, name: String) = apply { counters[name] = count }

    fun addSubtrace(subtrace: TraceReport) = apply { subtraces.add(subtrace) }

    fun putAllAttributes(values: Map<String, String>) = apply { attributes.putAll(values) }

    fun addAllSessions(values: List<Any?>) = apply { sessions.addAll(values) }

    /**
     * The maps and lists are copied, so later calls on the builder leave a report that is already
     * built unchanged.
     */
    fun build(): TraceReport =
        TraceReport(name, clientStartTimeUs, durationUs, counters.toMap(), subtraces.toList(), attributes.toMap(), sessions.toList())
}
