package dispatch

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource
import navigation.NavigationState

/** Dialog composables called as compiled code calls them (with its Composer and change flags). */
object DispatchComposables {

    /**
     * A ranking in a dialog: [ranking]'s value as the title, the entries of [list] in a list
     * scrolled by [listState]; OK calls [onConfirm], Cancel and a tap outside [onCancel].
     */
    @JvmStatic
    fun RankingDialog(
        @Suppress("UNUSED_PARAMETER") navState: NavigationState,
        listState: LazyListState,
        ranking: State<*>,
        list: SnapshotStateList<*>,
        onConfirm: Function0<Any?>,
        onCancel: Function0<Any?>,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onCancel() },
                confirmButton = { TextButton(onClick = { onConfirm() }) { Text(stringResource(android.R.string.ok)) } },
                dismissButton = { TextButton(onClick = { onCancel() }) { Text(stringResource(android.R.string.cancel)) } },
                title = { Text(ranking.value?.toString().orEmpty()) },
                text = { LazyColumn(state = listState) { items(list.toList()) { Text(it.toString()) } } },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
