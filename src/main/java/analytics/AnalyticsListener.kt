package analytics

import breadcrumbs.BreadcrumbLogger

/** Crashlytics' receiver of analytics events: it writes them as breadcrumbs of [BreadcrumbLogger]. */
interface AnalyticsListener {
    fun registerAnalyticsReceiver(analytics: BreadcrumbLogger)
}
