package roomui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import room.RoomUiState
import roomhost.RoomController
import runtimecore.RuntimeState

/**
 * The rows of a scheduled room page's list ([kind] 0): each item as a line that [controller] opens
 * on a tap; when the last row shows, [onEnd] asks for more. [onHeader] and [state] belong to the
 * page's head, [roomState] to the page.
 */
class ListContentLambda(
    val roomState: RoomUiState,
    val state: RuntimeState,
    val list: SnapshotStateList<*>,
    val onEnd: () -> Unit,
    val onHeader: () -> Unit,
    val controller: RoomController,
    val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(list.toList()) { index, item ->
            Text(item?.toString().orEmpty(), Modifier.fillMaxWidth().clickable { controller.open(item) }.padding(vertical = 8.dp))
            if (index == list.lastIndex) LaunchedEffect(list.size) { onEnd() }
        }
    }
}
