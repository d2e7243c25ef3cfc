package app.room

import androidx.lifecycle.viewModelScope
import app.donation.BaseRoomViewModel
import app.donation.BibleViewModel2
import kotlinx.coroutines.launch

/** Leaves the room (its voice chat and IM group), then closes the room's page. */
fun exitRoom(viewModel: BibleViewModel2) {
    viewModel.viewModelScope.launch {
        viewModel.exitRoom()
        BaseRoomViewModel.emitDefaultEvent(viewModel)
    }
}
