package tracking

/** The daily blessing page's analytics tracker; [kind] names the page it tracks. */
class AnalyticsTracker(val kind: Int)
