package app.dispatch4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The quiz history's RetryButton called the compiled way, with an explicit composer (NetworkErrorLambda's case 0, HistoryContentWrapper). */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun RetryButton(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { RetryButton(modifier, onClick) }
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
