package room

import androidx.compose.runtime.State
import app.model.ContentStatus
import app.model.RoomRole

/**
 * A scheduled room's page as its compiled body (ReviewContentLambda) reads it: whether the head
 * shows, the user's role, the room's review status and the anchor's two actions (go live, edit).
 */
class RoomUiState(
    val headerVisible: State<Boolean>,
    val role: RoomRole,
    val status: ContentStatus,
    val primaryContent: () -> Unit,
    val secondaryContent: () -> Unit,
)
