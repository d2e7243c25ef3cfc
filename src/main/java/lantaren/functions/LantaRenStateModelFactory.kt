/*
 * Builds an AlertAdminViewModel from the activity's roomInfo for any requested modelClass, so it
 * suits only providers that ask for that type.
 */
package lantaren.functions

import amen.blessed.app.room.internal.room.LantaRenActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.admin.viewstate.AlertAdminViewModel

class LantaRenStateModelFactory(
    val activity: LantaRenActivity
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val roomPageParameter = activity.roomInfo

        return AlertAdminViewModel(roomPageParameter) as T
    }
}
