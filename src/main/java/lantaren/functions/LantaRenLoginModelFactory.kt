package lantaren.functions

import amen.blessed.app.room.internal.room.LantaRenActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.audience.ChatRoomViewModel

/**
 * Ignores modelClass and always builds a ChatRoomViewModel from the activity's roomInfo, whatever type
 * is requested.
 */
class LantaRenLoginModelFactory(
    val activity: LantaRenActivity
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val roomPageParameter = activity.roomInfo
        return ChatRoomViewModel(roomPageParameter) as T
    }
}
