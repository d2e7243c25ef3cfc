package lantaren.functions

import amen.blessed.app.room.internal.room.LantaRenActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.audience.ChatRoomViewModel as ShutdownState

/**
 * Ignores modelClass and always builds a ShutdownState from the activity's roomInfo, whatever type
 * is requested.
 */
class LantaRenLoginModelFactory(
    val activity: LantaRenActivity
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val roomPageParameter = activity.roomInfo
        return ShutdownState(roomPageParameter) as T
    }
}
