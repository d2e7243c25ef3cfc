package app.blessing.tasks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import actions.ActionHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.Modifier
import app.launcher.QuizTopBar
import app.launcher.invokeComposable
import scroll.ScrollPosition

/** The quiz challenge's top bar and the progress bars, under the names their restart lambdas (IndexedAction, TimedAction, OptionDispatcher) call. */
object ProgressIndicators {
    /** The top bar with its progress: question [current] out of [total]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun StepCounter(current: Int, total: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { QuizTopBar(current, total) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** A bar filled to [value] (0 to 1); a tap runs [handler] (OptionDispatcher, kind 0). */
    @JvmStatic
    fun ProgressBar(modifier: Modifier, value: Float, handler: ActionHandler, composer: Composer, changed: Int) =
        invokeComposable({
            LinearProgressIndicator(progress = { value.coerceIn(0f, 1f) }, modifier = modifier.clickable { handler.onAction() })
        }, composer, changed)

    /** A bar following [position]'s offset (0 to 1), moving there over [duration] ms; a tap runs [handler] (TimedAction). */
    @JvmStatic
    fun ScrollProgress(modifier: Modifier, position: ScrollPosition, duration: Long, handler: ActionHandler, composer: Composer, changed: Int) =
        invokeComposable({
            val progress by animateFloatAsState(position.offset().coerceIn(0f, 1f), tween(duration.toInt()))
            LinearProgressIndicator(progress = { progress }, modifier = modifier.clickable { handler.onAction() })
        }, composer, changed)
}
