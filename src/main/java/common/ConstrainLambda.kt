package common

import androidx.constraintlayout.compose.ConstrainScope
import app.blessed.lambdas.BillingClientCoroutine

/** A player constraint block: the full-width top placement that BillingClientCoroutine's case [id] (19 to 21) writes. */
class ConstrainLambda(private val id: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        BillingClientCoroutine(id).invoke(scope)
    }
}
