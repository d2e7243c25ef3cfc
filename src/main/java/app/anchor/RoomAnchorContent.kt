package app.anchor

import androidx.compose.runtime.Composer
import anchor.mute.RoomAnchorViewModel
import lantaren.functions.RoomScreen
import lantaren.functions.invokeRoomComposable

/** The host's live room (LantaRenActivity's Anchor role). */
fun RoomAnchorContent(viewModel: RoomAnchorViewModel, composer: Composer, changed: Int) =
    invokeRoomComposable({ RoomScreen(viewModel) {} }, composer, changed)
