/*
 * Builds a balance history list for compiled callers. One LazyColumn holds an optional balance
 * header, one row per record and an optional loading footer. It is passed, with the caller's
 * flags, to invokeComposable.
 */
package balancehistory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import balance.BalanceInfo
import androidx.compose.foundation.lazy.LazyListState

/** The balance history's composables, called the compiled way. */
object BalanceHistoryComposables {
    /** The balance on top, then each record of [list]; a spinner at the end while [loading] holds true. */
    @JvmStatic
    fun BalanceHistoryList(layout: LazyListState?, loading: State<Any?>?, list: List<*>?, balance: BalanceInfo?, composer: Composer?, changed: Int) =
        invokeComposable({
            // Without a given state, rememberLazyListState keeps the scroll position across
            // recompositions. A null composer makes the composer!! below throw
            // NullPointerException.
            LazyColumn(Modifier.fillMaxWidth(), layout ?: rememberLazyListState()) {
                // A null balance drops the header; otherwise label and amount are joined by a
                // space, e.g. "Coins 120".
                if (balance != null) item { Text("${balance.label} ${balance.amount}", Modifier.padding(16.dp)) }
                // The list is untyped, so each record shows its toString; a null list gives no
                // rows.
                items(list.orEmpty()) { record -> Text(record.toString(), Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
                // The spinner shows only when the state holds Boolean true; a null state or any
                // other value shows nothing.
                if (loading?.value == true) item { CircularProgressIndicator(Modifier.padding(16.dp)) }
            }
        }, composer!!, changed)
}
