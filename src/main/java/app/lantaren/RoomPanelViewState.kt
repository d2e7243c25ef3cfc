package app.lantaren

/** A room's host card shown over a page: what the room panel (roomapi.Panel) draws and its two taps. */
data class RoomPanelViewState(
    val visible: Boolean,
    val route: String,
    val title: String,
    val subtitle: String,
    val avatar: String,
    val userId: String,
    val onClose: () -> Unit,
    val onAvatarClick: () -> Unit,
)
