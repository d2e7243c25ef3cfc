package billingui

import amen.blessed.app.billing.internal.ad.BillingAdActivity
import amen.blessed.app.billing.internal.luck.BillingLuckyDrawActivity
import amen.blessed.app.billing.internal.luck.LuckyDrawPage
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.billing.flow.BillingAdContent

/**
 * The screens of the billing pages as composable blocks (Function2 of composer and change bits):
 * kind 1 the remove-ads page of a [BillingAdActivity], kind 5 the lucky draw of a [BillingLuckyDrawActivity].
 */
class BibleViewModel2(private val activity: Any, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = when (kind) {
            1 -> { { BillingAdContent((activity as BillingAdActivity).viewModel) } }
            5 -> { { LuckyDrawPage((activity as BillingLuckyDrawActivity).getLuckyDrawViewModel()) } }
            else -> throw IllegalArgumentException("unknown billing screen $kind")
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
