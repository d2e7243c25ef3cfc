package billing

/** An HTTP response of Crashlytics' settings request: its status [code] and [body]. */
class BillingConnector(@JvmField val code: Int, @JvmField val body: Any?)
