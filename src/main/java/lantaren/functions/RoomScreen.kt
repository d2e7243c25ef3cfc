package lantaren.functions

import amen.blessed.app.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.donation.RoomEventViewModel
import app.lantaren.LantaRenSeat

/**
 * The live room as every role sees it, from the room's seat-level state: the room's name and
 * topic, its host, who sits on the two seats and how many wait in line; [content] draws the
 * role's own parts over it.
 */
@Composable
internal fun RoomScreen(viewModel: RoomEventViewModel, content: @Composable BoxScope.() -> Unit) {
    val detail = viewModel.parameter.roomDetail
    val seats = viewModel.seatsState
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.padding(16.dp)) {
            Text(detail.roomName, style = MaterialTheme.typography.titleLarge)
            Text(detail.roomDescription)
            Text(stringResource(R.string.host) + ": " + detail.anchorName)
            seats.anchorSeat?.let { Seat(it) }
            seats.audienceSeat?.let { Seat(it) }
            if (seats.lineUpCount > 0) Text("${seats.lineUpCount}")
        }
        content()
    }
}

@Composable
private fun Seat(seat: LantaRenSeat) {
    Text(seat.userName, Modifier.padding(top = 8.dp))
}

/** [body] called the compiled way, with the caller's composer. */
internal fun invokeRoomComposable(body: @Composable () -> Unit, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
