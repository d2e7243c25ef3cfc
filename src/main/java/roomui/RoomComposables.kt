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
}
