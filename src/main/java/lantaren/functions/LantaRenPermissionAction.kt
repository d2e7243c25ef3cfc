/*
 * Bundles several ChatRoomViewModel callbacks into one () -> Any lambda, chosen by mode. Mode 0
 * returns whether the overlay may show; every other mode runs a side effect and returns Unit:
 * opening the notification request dialog, closing the live reminder, exiting the room or
 * dismissing the room detail dialog.
 */
package lantaren.functions

import androidx.lifecycle.viewModelScope
import app.audience.ChatRoomViewModel
import app.room.exitRoom
import app.lantaren.RoomPageClosed
import app.lantaren.RoomPageFailed
import app.lantaren.RoomPageLoading
import app.lantaren.RoomPageReady
import kotlinx.coroutines.launch

class LantaRenPermissionAction(
    val viewModel: ChatRoomViewModel,
    val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                return when (viewModel.roomPageState) {
                    is RoomPageReady -> !viewModel.sidebarState.value.visible && !viewModel.dialogState.visible
                    RoomPageLoading, RoomPageFailed, RoomPageClosed -> false
                }
            }
            1 -> viewModel.showRequestDialog(viewModel::manualOpenNotificationPermission)
            2 -> {
                viewModel.viewModelScope.launch {
                    viewModel.onNotificationPromptClosed()
                }
                viewModel.liveReminderDialogState.value = viewModel.liveReminderDialogState.value.copy(visible = false)
            }
            3 -> exitRoom(viewModel)
            4 -> viewModel.dismissRoomDetailDialog()
            5 -> exitRoom(viewModel)
            else -> viewModel.dismissRoomDetailDialog()
        }
        return Unit
    }
}
