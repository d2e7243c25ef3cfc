package screens

import amen.blessed.app.quiz.internal.history.QuizChallengeHistoryActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dispatch4.HistoryScreenLambda
import app.launcher.invokeComposable

/**
 * A page's content lambda (composer, changed). Kind 24, the quiz history page (HistoryScreenLambda
 * case 1): the history content, with the page's snackbar host at its bottom.
 */
class ContentLambda(val kind: Int, val activity: QuizChallengeHistoryActivity, val hostState: SnackbarHostState) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invokeComposable({
            Box(Modifier.fillMaxSize()) {
                HistoryScreenLambda(activity, 0, 0).invoke(androidx.compose.runtime.currentComposer, 0)
                SnackbarHost(hostState, Modifier.align(Alignment.BottomCenter))
            }
        }, p1 as Composer, p2 as Int)
        return Unit
    }
}
