package analytics

import amen.blessed.app.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Pieces of the exchange-rate notice card (ExchangeRateNoticeLambda). */
object NoticeComposables {
    /** The card's button label, which dismisses the notice. */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.got_it)) }
}
