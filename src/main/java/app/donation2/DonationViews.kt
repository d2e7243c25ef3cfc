package app.donation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** RetryButton called the compiled way, with an explicit composer (NetworkErrorLambda's case 1). */
@Suppress("UNCHECKED_CAST")
fun RetryButton(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { RetryButton(modifier, onClick) }
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}

/** The donation pages' rows under the name their restart lambdas (HistoryContentWrapper) call. */
object DonationViews {
    /** The donation list's retry button; a tap runs [onClick]. */
    @JvmStatic
    fun DonationRow(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) = RetryButton(modifier, onClick, composer, changed)
}
