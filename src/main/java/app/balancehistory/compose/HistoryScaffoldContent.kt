package app.balancehistory.compose

import amen.blessed.app.room.internal.pay.history.BalanceHistoryActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The balance history page's scaffold body: the page background below the top bar. The list, its
 * dialogs and the menu are drawn over it by BalanceHistoryContent.
 */
class HistoryScaffoldContent(val activity: BalanceHistoryActivity) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(Modifier.padding(padding).fillMaxSize().background(HistoryColors.background))
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
