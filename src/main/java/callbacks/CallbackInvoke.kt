package callbacks

import amen.blessed.app.verse.internal.detail.SyveTiaDetailActivity
import app.syvetia.detail.SyveTiaCloseAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine bodies that R8 merged into one class; [index] picks the body and [target] is what it works on. */
class CallbackInvoke(private val target: Any?, completion: Continuation<*>?, private val index: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            // The daily devotional page collects its view model's UI events while it lives.
            18 -> SyveTiaCloseAction(target as SyveTiaDetailActivity, 0).run(scope)
            else -> throw IllegalStateException("no callback body $index")
        }
    }
}
