package app.config

import app.donation2.BillingClientCoroutine
import app.donation2.ListSettings

/** The app's list settings: the server's lists come 20 items a page. */
class BillingClientCoroutineImpl : BillingClientCoroutine {
    override fun settings() = ListSettings(20)
}
