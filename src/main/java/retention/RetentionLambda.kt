package retention

import amen.blessed.app.base.arch.activity.BillingRetentionDialogActivity
import app.billing3.RetentionDialogLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The retention offer shows once on resume when the premium page was left without buying. */
class RetentionLambda(private val activity: BillingRetentionDialogActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RetentionDialogLambda(activity).invoke(scope)
    }
}
