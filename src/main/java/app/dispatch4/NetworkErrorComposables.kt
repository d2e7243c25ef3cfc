package app.dispatch4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** app.donation2.RetryButton called the compiled way, with an explicit composer (NetworkErrorLambda's error item). */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun RetryButton(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { app.donation2.RetryButton(modifier, onClick) }
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
