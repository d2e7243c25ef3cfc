/*
 * Picks the quiz challenge page from the view model's screen state. A QuizDetail shows the
 * question screen, a FailedState shows a message with a retry button, and any other state shows a
 * centred progress indicator. The public entry point takes the Composer and change flags and runs
 * the private composable with them.
 */
package challenge

import amen.blessed.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.launcher.QuizChallengeScreen
import quiz.FailedState
import quiz.QuizChallengeViewModel2
import quiz.QuizDetail

/** The quiz challenge page as the screen lambda calls it with its Composer. */
object QuizChallengeScreens {
    /** The questions once loaded; a retry when loading failed; a progress indicator until then. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun QuizChallengeContent(viewModel: QuizChallengeViewModel2, composer: Composer, changed: Int) {
        // The lambda is invoked as a function of the Composer and the flags, and only bit 0 of
        // [changed] is passed on.
        val body: @Composable () -> Unit = { ChallengePage(viewModel) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    @Composable
    private fun ChallengePage(viewModel: QuizChallengeViewModel2) {
        // Binding the state in the when lets the FailedState branch read its onClickRetry without
        // reading screenState a second time. Any state that is neither type, null included, falls
        // through to the spinner.
        when (val state = viewModel.screenState.value) {
            is QuizDetail -> QuizChallengeScreen(viewModel)
            is FailedState -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.something_went_wrong_please_try_again_later))
                Button(onClick = { state.onClickRetry.invoke() }) { Text(stringResource(R.string.retry)) }
            }
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
