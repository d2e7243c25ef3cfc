package crumbs

import android.os.Bundle

/** Crashlytics' analytics event listener: logs an event as a breadcrumb. */
interface BreadcrumbSink {
    fun logBreadcrumb(bundle: Bundle, s: String)
}
