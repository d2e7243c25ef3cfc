package app.launcher

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import quiz.QuizChallengeViewModel2

/** The quiz challenge composables (QuizComposables.kt) as its compiled lambdas call them. */
object InsetLambda {
    /** The challenge page. */
    @JvmStatic
    fun renderChallenge(viewModel: QuizChallengeViewModel2, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { QuizChallengeScreen(viewModel) }
        invokeComposable(body, composer, changed)
    }

    /** The top bar with its progress: [current] question index out of [total]. */
    @JvmStatic
    fun challengeProgress(current: Int, total: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { QuizTopBar(current, total) }
        invokeComposable(body, composer, changed)
    }

    /** One progress icon of the top bar, [onRes] once [enabled], else [offRes]. */
    @JvmStatic
    fun renderChallengeItem(offRes: Int, onRes: Int, enabled: Boolean, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ProgressStar(offRes, onRes, enabled) }
        invokeComposable(body, composer, changed)
    }
}
