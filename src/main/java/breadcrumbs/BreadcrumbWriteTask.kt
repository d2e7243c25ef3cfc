package breadcrumbs

/** Writes one breadcrumb of [session], [elapsed] ms after it started; it is kept in memory here. */
class BreadcrumbWriteTask(
    private val session: BreadcrumbLogger.Session,
    private val elapsed: Long,
    private val message: String,
    private val kind: Int,
) : Runnable {
    override fun run() {
        synchronized(written) { written.add("$elapsed $message") }
    }

    companion object {
        /** The breadcrumbs written so far. */
        @JvmField
        val written = ArrayList<String>()
    }
}
