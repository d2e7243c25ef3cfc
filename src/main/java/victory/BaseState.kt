/*
 * Draws the quiz flawless-victory dialog for a view state by invoking a lambda that calls
 * FlawlessVictoryDialog with the caller's composer. RenderOther makes the same call.
 */
package victory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.quiz.flawless.FlawlessVictoryDialog
import app.quiz.flawless.QuizFlawlessVictoryDialogViewState

/** The flawless-victory dialog as its compiled lambdas call it, with their own Composer. */
object BaseState {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Render(state: QuizFlawlessVictoryDialogViewState, composer: Composer, changed: Int) {
        // Only the lowest bit of changed is passed on. For example, 7 becomes 1 and 6 becomes 0.
        val body: @Composable () -> Unit = { FlawlessVictoryDialog(state) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    @JvmStatic
    fun RenderOther(state: QuizFlawlessVictoryDialogViewState, composer: Composer, changed: Int) = Render(state, composer, changed)
}
