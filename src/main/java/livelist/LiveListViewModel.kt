package livelist

import analytics.LantaRenLauncher
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.launch

/** The list of rooms live now: when it was last synced, and a tapped room opened. */
class LiveListViewModel : BaseViewModel() {
    var lastSyncTime = 0L

    fun onClick(roomId: String) {
        viewModelScope.launch { LantaRenLauncher().enterRoom(api, roomId, "live_list_page", false, false) }
    }
}
