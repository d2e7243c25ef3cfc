/*
 * Composable lambda object that draws one of two rows with the stored modifier and callback. Case
 * 0 draws an entry row and any other case a donation row.
 */
package app.dispatch4

import app.donation2.DonationViews
import androidx.compose.runtime.Composer
import runtime.Updaters
import androidx.compose.ui.Modifier

class HistoryContentWrapper(
    val modifier: Modifier,
    val block: () -> Unit,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    val caseIndex: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Both branches ignore the incoming changed value and rebuild flags from the constant 7
        // instead.
        when (caseIndex) {
            0 -> {
                val flags = Updaters.updateChangedFlags(7)
                EntryViews.EntryRow(modifier, block, composer, flags)
            }
            else -> {
                val flags = Updaters.updateChangedFlags(7)
                DonationViews.DonationRow(modifier, block, composer, flags)
            }
        }
    }
}
