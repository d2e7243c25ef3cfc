package amen.blessed.app.prayer.internal.blessing.main.logic

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the AI text block of the question page on screen, while its greeting is typed into it. */
class BlessingStepLambda(
    private val controller: BlessingController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (controller.currentQuestion.getState().aiQuestionVisible as MutableState<Any?>).value = true
    }
}
