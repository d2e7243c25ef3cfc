/*
 * Renders a clickable card that shows a title above a subtitle, and joins a room by handing the
 * request to a new LantaRenLauncher. Only title and subtitle reach the screen. joinRoom wraps the
 * launch in runCatching, so an exception from entering the room stops there instead of reaching
 * the caller.
 */
package analytics

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.api.ApiService2
import lantaren.LantaRenEntryApi
import widget.ClickableCard

class LantaRenEntryCard : LantaRenEntryApi {

    @Composable
    override fun EntryCard(
        modifier: Modifier,
        isShowRightIcon: Boolean,
        roomId: String,
        nav: String,
        title: String,
        subtitle: String,
        onClick: () -> Unit,
        test: (Boolean) -> Unit
    ) {
        // The right-icon flag and the click handler go straight to ClickableCard, and the lambda
        // supplies its content.
        ClickableCard(modifier, isShowRightIcon, onClick) {
            Column {
                Text(text = title)
                Text(text = subtitle)
            }
        }
    }

    override suspend fun joinRoom(
        apiService: ApiService2,
        roomId: String,
        nav: String,
        isFirst: Boolean,
        isFromFellowship: Boolean,
    ) {
        runCatching {
            LantaRenLauncher().enterRoom(
                apiService = apiService,
                roomId = roomId,
                nav = nav,
                isFirst = isFirst,
                isFromFellowship = isFromFellowship
            )
        }
    }
}
