package app.dispatch4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The quiz history's rows under the name their restart lambdas (HistoryContentWrapper) call. */
object EntryViews {
    /** The quiz history's retry button; a tap runs [onRetry]. */
    @JvmStatic
    fun EntryRow(modifier: Modifier, onRetry: () -> Unit, composer: Composer, changed: Int) = RetryButton(modifier, onRetry, composer, changed)
}
