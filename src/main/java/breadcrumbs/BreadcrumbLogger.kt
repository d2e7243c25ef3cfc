package breadcrumbs

import java.util.concurrent.ExecutorService

/** Crashlytics' breadcrumb log: the current session, whose disk worker writes the breadcrumbs. */
class BreadcrumbLogger(@JvmField val session: Session) {
    class Session(@JvmField val startTime: Long, @JvmField val workers: Workers)

    class Workers(@JvmField val diskWriteWorker: ExecutorService)
}
