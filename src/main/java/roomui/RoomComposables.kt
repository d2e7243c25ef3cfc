package roomui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import androidx.compose.material3.Switch
import rooms.Room
import amen.blessed.app.R
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState
import runtimecore.RuntimeState

/** A room's header and settings, called the compiled way. */
object RoomComposables {
    /** The room's openness as a switch; a change hands the new value to [onChange]. */
    fun RoomSettings(room: Room, onChange: (Any?) -> Unit, composer: Composer, changed: Int) = invokeComposable({
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(room.title, Modifier.weight(1f))
            Switch(checked = room.isPublic, onCheckedChange = { onChange(it) })
        }
    }, composer, changed)

    /** The room's title and host; tapping it runs [onClick]. */
    fun RoomHeader(room: Room, onClick: () -> Unit, composer: Composer, changed: Int) = invokeComposable({
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
            Text(room.title, style = MaterialTheme.typography.titleMedium)
            Text(room.hostName, style = MaterialTheme.typography.bodySmall)
        }
    }, composer, changed)

    /** A scheduled room page's head (ReviewContentLambda): [state]'s value as a title; a tap runs [onClick] and brings the list back to its top. */
    fun header(listState: LazyListState, state: RuntimeState, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({
            val scope = androidx.compose.runtime.rememberCoroutineScope()
            Text(
                state.value?.toString().orEmpty(),
                Modifier.fillMaxWidth().clickable {
                    onClick()
                    scope.launch { listState.animateScrollToItem(0) }
                }.padding(vertical = 12.dp),
            )
        }, composer, changed)

    /** The anchor's notice while the room is under review, in place of its buttons. */
    fun reviewNotice(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({
            Box(modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.under_review))
            }
        }, composer, changed)

    /** The anchor's go-live button. */
    fun primaryButton(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({ Button(onClick, modifier) { Text(stringResource(R.string.go_live)) } }, composer, changed)

    /** The anchor's edit button. */
    fun secondaryButton(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({ OutlinedButton(onClick, modifier) { Text(stringResource(R.string.edit)) } }, composer, changed)
}

