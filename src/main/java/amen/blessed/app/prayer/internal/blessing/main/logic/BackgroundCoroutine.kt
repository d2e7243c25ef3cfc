package amen.blessed.app.prayer.internal.blessing.main.logic

import app.startup.StartupTaskCoroutine
import app.ui.compose.BibleShareDialog
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Background blocks in the compiled (scope, continuation) form: kind 9, the share sheet's verse
 * card drawn into a bitmap (the share sheet's save task hands it to withContext on Main); kind 4,
 * after a sign-in (BlessingCoroutine2 case 12), the chat connection started (the start chain's
 * task 19) for the new user in [target].
 */
internal class BackgroundCoroutine(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend {
            if (kind == 4) StartupTaskCoroutine(2, 19).invoke(scope as CoroutineScope)
            else CaptureVerseBitmapTask(target as BibleShareDialog, 9).invoke(scope as CoroutineScope)
        }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
