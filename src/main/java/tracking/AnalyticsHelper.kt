package tracking

/** Service of the main page's analytics module, looked up by the main page. */
interface AnalyticsHelper

/** The module is part of this app. */
class AnalyticsHelperImpl : AnalyticsHelper
