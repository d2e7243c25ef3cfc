package seats

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lantaren.LantaRenSeat
import app.lantaren.LineUpInSeatUser
import app.launcher.invokeComposable

/** The room's seats panel, called in its compiled form (arguments…, composer, changed). */
object SeatPanels {
    /** Each seat's user, with the coins of the member in it; a tap on a seat runs [actions]. */
    @JvmStatic
    fun render(seats: List<LantaRenSeat>, members: List<LineUpInSeatUser>, actions: (LantaRenSeat) -> Unit, composer: Composer, changed: Int) =
        invokeComposable({
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                seats.forEach { seat ->
                    Column(Modifier.clickable { actions(seat) }, horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(seat.userName)
                        members.firstOrNull { it.userId == seat.userId }?.coins?.let { Text(it) }
                    }
                }
            }
        }, composer, changed)
}
