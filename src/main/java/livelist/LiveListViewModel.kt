package livelist

import analytics.LantaRenLauncher
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
import kotlinx.coroutines.launch

/** The list of rooms live now: when it was last synced, and a tapped room opened. */
class LiveListViewModel : BaseViewModel() {
    var lastSyncTime = 0L

    fun onClick(roomId: String) {
        viewModelScope.launch { LantaRenLauncher().enterRoom(scope, roomId, "live_list_page", false, false) }
    }
}
