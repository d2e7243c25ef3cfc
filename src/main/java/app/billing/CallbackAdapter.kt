/*
 * Forwards purchase updates to a BillingRepository or, for nonzero tags, to a TopUpViewModel
 * inside a coroutine launched in its scope.
 */
package app.billing

import app.balance.TopUpViewModel
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.launch

/**
 * 按 [tag] 分派的回调适配器，[target] 为各分支使用的对象。
 */
class CallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val tag: Int,
) : PurchasesUpdatedListener {


    override fun onPurchasesUpdated(p0: BillingResult, p1: MutableList<Purchase>?) {
        when (tag) {
            // A null purchase list becomes an empty list for the repository, and a target of the
            // wrong type throws ClassCastException.
            0 -> { val h = target as BillingRepository; h.onPurchasesUpdated(p0, p1.orEmpty()) }
            else -> { val h = target as TopUpViewModel; h.coroutineScope.launch(z9.u1d54u1d54_2.ʻ) { h.onPurchaseUpdated(p0, p1) } }
        }
    }
}
