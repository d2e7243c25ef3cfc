/*
 * Picks one of three layouts for a balance history dialog state by an integer mode. Mode 0 builds
 * a padded column capped at 65% of the available height, holding a header, a scrolling area with
 * two detail lists split by a title, and the feedback block. Mode 1 shows OrderDetailSheet, and
 * any other value falls through to OrderFeedback alone.
 */
package app.balancehistory.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.balancehistory.BalanceHistoryDialogViewState

internal class HistoryContentLambda (
    val state: BalanceHistoryDialogViewState,
    val mode: Int,
) {
    @Composable
    operator fun invoke() {
        // Mode 0 draws the dialog body; 1 and 2 redraw the whole dialog or its footer
        when (mode) {
            0 -> Column (Modifier.padding (horizontal = 16.dp).fillMaxWidth ().fillMaxHeight (0.65f)) {
                DialogHeader (state.title, state.subtitle)
                // weight(1f) gives the scroll area whatever height the header and feedback leave,
                // so feedback stays at the bottom of the 65% column.
                Column (Modifier.fillMaxWidth ().weight (1f).verticalScroll (rememberScrollState ())) {
                    DetailItems (state.orderWidgets)
                    OrderDetailTitle ()
                    DetailItems (state.orderDetailWidgets)
                }
                OrderFeedback (state)
            }
            1 -> OrderDetailSheet (state)
            else -> OrderFeedback (state)
        }
    }
}
