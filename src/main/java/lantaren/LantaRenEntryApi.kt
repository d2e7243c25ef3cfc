package lantaren

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.api.ApiService2

/**
 * The live-room entry service (DRouter, analytics.LantaRenEntryCard): a card that leads into a
 * room, and entering a room by its id (from a reminder push).
 */
interface LantaRenEntryApi {
    @Composable
    fun EntryCard(
        modifier: Modifier,
        isShowRightIcon: Boolean,
        roomId: String,
        nav: String,
        title: String,
        subtitle: String,
        onClick: () -> Unit,
        test: (Boolean) -> Unit,
    )

    suspend fun joinRoom(apiService: ApiService2, roomId: String, nav: String, isFirst: Boolean, isFromFellowship: Boolean)
}
