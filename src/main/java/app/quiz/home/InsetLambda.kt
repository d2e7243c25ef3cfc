package app.quiz.home

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/** The quiz home's timed step as its compiled lambdas call it: [action] runs once, [delayMillis] after it shows. */
object InsetLambda {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runAnimation(modifier: Modifier, delayMillis: Long, action: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { DelayedAction(modifier, delayMillis, action) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}

/** An empty [modifier] box that runs [action] once, [delayMillis] after it enters the composition. */
@Composable
internal fun DelayedAction(modifier: Modifier, delayMillis: Long, action: Function0<*>) {
    Box(modifier)
    LaunchedEffect(Unit) {
        delay(delayMillis)
        action.invoke()
    }
}
