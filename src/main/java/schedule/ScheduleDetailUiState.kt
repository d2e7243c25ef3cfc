package schedule

import androidx.compose.runtime.State
import app.model.RoomRole

/** What a schedule's detail page shows, once [loaded]; [role] is the viewer's. */
data class ScheduleDetailUiState(
    val loaded: Boolean = false,
    val host: String = "",
    val id: String = "",
    val title: String = "",
    val cover: String = "",
    val description: String = "",
    val topic: String = "",
    val category: String = "",
    val language: String = "",
    val notice: String? = null,
    val startTime: Long = 0L,
    val isSubscribed: Boolean = false,
    val role: RoomRole = RoomRole.Audience,
    val status: Int = 0,
    val expanded: State<Boolean>,
)
