package panels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.lantaren.LantaRenSeat
import app.launcher.invokeComposable
import app.model.ChatRoomConfig
import app.share.ShareViewModel
import shareui.ShareScreens
import roominfo.RoomHeaderInfo
import roominfo.RoomSeatLayout

/** The room's panels, called in their compiled form (arguments…, composer, changed). */
object PanelViews {
    /**
     * A voice room's seats panel: the [header] (when known), then the [seats] in rows of the
     * [layout]'s columns (one row when it is not known), those in [speakers] in bold, the user's
     * own seat marked; a tap on a seat runs [actions].
     */
    @JvmStatic
    fun lantaRenPanel(
        header: RoomHeaderInfo?,
        config: ChatRoomConfig,
        seats: List<LantaRenSeat>,
        speakers: List<LantaRenSeat>,
        layout: RoomSeatLayout?,
        actions: (LantaRenSeat) -> Unit,
        composer: Composer,
        changed: Int,
    ) = invokeComposable({
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (header != null) Text("${header.roomName} · ${header.anchorName}")
            seats.chunked(layout?.columns?.coerceAtLeast(1) ?: seats.size.coerceAtLeast(1)).forEach { row ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    row.forEach { seat ->
                        Text(
                            if (seat.userId == config.userId) "${seat.userName} (me)" else seat.userName,
                            Modifier.clickable { actions(seat) },
                            fontWeight = if (seat in speakers) FontWeight.Bold else FontWeight.Normal,
                        )
                    }
                }
            }
        }
    }, composer, changed)

    /** A page's sheets: the share sheets of [share]. */
    @JvmStatic
    fun sheetPanel(share: ShareViewModel, composer: Composer, changed: Int) = ShareScreens.ShareScreen(share, composer, changed)
}
