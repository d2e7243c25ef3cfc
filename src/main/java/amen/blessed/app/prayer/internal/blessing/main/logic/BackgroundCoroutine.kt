package amen.blessed.app.prayer.internal.blessing.main.logic

import app.ui.compose.BibleShareDialog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The share sheet's verse card drawn into a bitmap, in the compiled (scope, continuation) form the
 * share sheet's save task hands to withContext (on Main).
 */
internal class BackgroundCoroutine(
    private val dialog: BibleShareDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { CaptureVerseBitmapTask(dialog, 9).invoke(scope as CoroutineScope) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
