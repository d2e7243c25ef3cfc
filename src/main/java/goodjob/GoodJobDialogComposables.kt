/*
 * Renders the quiz good-job dialog by casting a composable lambda to a (Composer, Int) function
 * and invoking it with the caller's composer.
 */
package goodjob

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.quiz.flawless.GoodJobDialog
import app.quiz.flawless.QuizGoodJobDialogViewState

/** The good-job dialog as its compiled lambdas call it, with their own Composer. */
object GoodJobDialogComposables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Render(state: QuizGoodJobDialogViewState, composer: Composer, changed: Int) {
        // Only bit 0 of changed reaches the lambda; the other bits are dropped.
        val body: @Composable () -> Unit = { GoodJobDialog(state) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    @JvmStatic
    fun RenderAlt(state: QuizGoodJobDialogViewState, composer: Composer, changed: Int) = Render(state, composer, changed)
}
