package host

import androidx.compose.runtime.Composer
import anchor.mute.RoomAnchorViewModel
import app.anchor.RoomAnchorContent

/** The host's room screen under the name its compiled content lambda uses. */
object HostRoomContent {
    /** The anchor's room screen ([RoomAnchorContent]), called with an explicit composer. */
    @JvmStatic
    fun onHostEdit(viewModel: RoomAnchorViewModel, composer: Composer, changed: Int) =
        RoomAnchorContent(viewModel, composer, changed)
}
