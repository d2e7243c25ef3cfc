/*
 * Builds a RoomAnchorViewModel from the activity's roomInfo for any requested modelClass, so it
 * suits only providers that ask for that type.
 */
package lantaren.functions

import amen.blessed.app.room.internal.room.LantaRenActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import anchor.mute.RoomAnchorViewModel

class LantaRenMainModelFactory(
    val activity: LantaRenActivity
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val roomPageParameter = activity.roomInfo
        return RoomAnchorViewModel(roomPageParameter) as T
    }
}
