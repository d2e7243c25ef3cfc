package room

import app.lantaren.LantaRenSeat
import app.lantaren.LineUpInSeatUser

/** A room screen whose seats panel draws its [pageState]. */
interface RoomScreenHost {
    fun pageState(): RoomSeatsPage
}

/** The seats panel's page: the room's [seats], the [members] in them (their coins) and the tap on a seat, [actions]. */
class RoomSeatsPage(
    val seats: List<LantaRenSeat>,
    val members: List<LineUpInSeatUser>,
    val actions: (LantaRenSeat) -> Unit,
)
