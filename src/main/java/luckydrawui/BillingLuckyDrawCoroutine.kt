package luckydrawui

import amen.blessed.app.billing.internal.luck.BillingLuckyDrawActivity
import kotlinx.coroutines.CoroutineScope

/** The lucky draw activity's job: returns to the main page each time the page is left. */
class BillingLuckyDrawCoroutine(
    private val activity: BillingLuckyDrawActivity,
    completion: Any?,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getLuckyDrawViewModel().leave.collect { activity.returnToMainPage() }
    }
}
