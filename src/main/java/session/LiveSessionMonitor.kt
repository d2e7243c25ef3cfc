package session

/**
 * Watches a live session's connection: [updateConnectionStatus] tells whether it reports its status,
 * and [setupQualitySamplingForMetricsSync] starts sampling the connection's quality for the metrics.
 */
interface LiveSessionMonitor {
    val updateConnectionStatus: Boolean

    fun setupQualitySamplingForMetricsSync()
}
