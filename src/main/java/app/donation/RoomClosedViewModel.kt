/*
 * Adds room-closed and kicked-off confirmation dialogs on top of the base room view model, held as
 * Compose state for the screen to observe. Closing either dialog launches on viewModelScope and
 * emits the default FinishPage event through emitDefaultEvent, which also refreshes the room if no
 * event has been emitted yet. Subclasses supply closeRoom and kickOffLine.
 */
package app.donation

import amen.blessed.app.R
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.model.RoomRole
import app.lantaren.LantaRenConfirmDialogViewState
import app.lantaren.LantaRenPageParameter
import kotlinx.coroutines.launch

abstract class RoomClosedViewModel(
    style: RoomRole,
    config: LantaRenPageParameter,
) : BaseRoomViewModel(style, config) {

    var roomClosedShown = false

    var userKickedShown = false

    /**
     * Strings are resolved once, when the view model is built, so the style passed then fixes the
     * tips text.
     */
    val confirmCloseDialog = mutableStateOf(
        LantaRenConfirmDialogViewState(
            title = getStringSafe(R.string.room_closed),
            tips = getStringSafe(
                when (style) {
                    // Admin shares the audience text; this when must cover every style.
                    RoomRole.Admin -> R.string.the_room_is_closed_tips_to_audience
                    RoomRole.Anchor -> R.string.the_room_is_closed_tips_to_anchor
                    RoomRole.Audience -> R.string.the_room_is_closed_tips_to_audience
                }
            ),
            cancel = getStringSafe(R.string.close_en),
            cancelCallback = ::confirmTheRoomClosed,
        )
    )

    /**
     * Starts with empty title and tips; only the close label and callback are set here.
     */
    val kickOffDialog = mutableStateOf(
        LantaRenConfirmDialogViewState(
            title = "",
            tips = "",
            cancel = getStringSafe(R.string.close_en),
            cancelCallback = ::confirmTheUserKickedOffLine,
        )
    )

    fun confirmTheRoomClosed() {
        viewModelScope.launch {
            // Hides the dialog by copying its state with visible set to false, before the finish
            // event is emitted.
            confirmCloseDialog.value = confirmCloseDialog.value.copy(visible = false)
            BaseRoomViewModel.emitDefaultEvent(this@RoomClosedViewModel)
        }
    }

    fun confirmTheUserKickedOffLine() {
        viewModelScope.launch {
            BaseRoomViewModel.emitDefaultEvent(this@RoomClosedViewModel)
        }
    }

    abstract fun closeRoom()

    abstract fun kickOffLine(userId: String)
}
