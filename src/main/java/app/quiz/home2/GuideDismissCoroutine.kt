package app.quiz.home2

import app.dispatch4.ActionDispatcher
import app.launch.AppPreferences
import app.quiz.flawless.QuizGuideDialogViewState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the quiz home's content. On the first load (mode 0) the guide dialog opens first for a
 * user who has not seen it; its close button hides it again (the first commit's ActionDispatcher 9).
 */
class GuideDismissCoroutine(
    private val handler: QuizHomeEventHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0 && !AppPreferences.alreadyShowQuizGuideDialog) {
            handler.contentState.value = QuizGuideDialogViewState(
                true,
                ActionDispatcher(0, handler, QuizHomeEventHandler::class.java, "dismissQuizGuideDialog", "dismissQuizGuideDialog()V", 0, 9),
            )
        }
        handler.loadContent()
    }
}
