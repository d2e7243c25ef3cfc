package app.blessing.tasks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.launcher.QuizTopBar

/** The quiz challenge's top bar under the name its restart lambda (IndexedAction, kind 0) calls. */
object ProgressIndicators {
    /** The top bar with its progress: question [current] out of [total]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun StepCounter(current: Int, total: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { QuizTopBar(current, total) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
