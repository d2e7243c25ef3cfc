package insets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.quiz.home.DelayedAction

/** The quiz home's timed transition as its compiled lambdas call it: [action] runs once, [delayMillis] after it shows. */
object InsetLambda {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runTransition(modifier: Modifier, delayMillis: Long, action: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { DelayedAction(modifier, delayMillis, action) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
