package lantaren

import androidx.compose.runtime.State
import app.lantaren.LantaRenSeat
import app.model.ChatRoomConfig
import roominfo.RoomHeaderInfo
import roominfo.RoomSeatLayout

/** A voice room's screen: what its seats panel draws (the header, the user's config, the seats and who speaks, the layout) and the tap on a seat. */
interface LantaRenScreenModel {
    val headerState: State<RoomHeaderInfo?>
    val roomConfig: ChatRoomConfig
    val layoutState: State<RoomSeatLayout?>

    fun seatList(): List<LantaRenSeat>

    fun speakerList(): List<LantaRenSeat>

    fun panelActions(): (LantaRenSeat) -> Unit
}
