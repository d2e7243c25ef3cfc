package service

/**
 * Where the crash monitor sends its reports; the monitor starts only when DRouter's service table
 * names an implementation.
 */
interface CrashReportService {
    /** True when the report was taken and may be deleted. */
    fun upload(report: String): Boolean
}
