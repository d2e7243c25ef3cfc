package app.quiz.home

import amen.blessed.app.quiz.internal.home.QuizHomeActivity
import app.dialog2.AppTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog2.LoadingDialog
import androidx.compose.foundation.background

/**
 * Implements the composable function type, so an instance can be passed wherever composable
 * content is expected.
 */
internal class QuizHomeContent(private val activity: QuizHomeActivity) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = AppTheme.colors.background.color)
        ) {
            activity.Content()
            ObserveNavigation(
                activity.viewModel(),
                activity::openQuizChallengeHistoryActivity
            )
            // Box stacks children in call order, so the loading overlay draws above Content; moving
            // it before Content would hide it beneath it. Toasts go through ToastUtils.
            LoadingDialog(activity.viewModel().loadingDialogState)
        }
    }
}
