package app.quiz.home

import amen.blessed.app.quiz.internal.home.QuizHomeActivity
import android.support.v4.media.session.ShowBottomDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.ApplyComposeColors
import components.ShowUpdate
import loading.ShowLoading
import popup.ShowDialog
import toast.ShowSnakeBar
import ui.background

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
                .background(color = activity.viewModel().composeColors.background)
        ) {
            activity.Content()
            ObserveNavigation(
                activity.viewModel(),
                activity::openQuizChallengeHistoryActivity
            )
            // Box stacks children in call order, so these overlays draw above Content; moving them
            // before Content would hide them beneath it.
            activity.viewModel().toast.ShowSnakeBar()
            activity.viewModel().popup.ShowDialog()
            activity.viewModel().loading.ShowLoading()
            activity.viewModel().bottomDialog.ShowBottomDialog()
            ShowUpdate(state = activity.viewModel().appUpdate)
        }
        ApplyComposeColors(null, activity.viewModel().composeColors)
    }
}
