package app.util

import androidx.compose.runtime.Composer
import app.admin.viewstate.AlertAdminViewModel
import lantaren.functions.RoomScreen
import lantaren.functions.invokeRoomComposable

/** The admin's live room (LantaRenActivity's Admin role). */
fun homeContent(viewModel: AlertAdminViewModel, composer: Composer, changed: Int) =
    invokeRoomComposable({ RoomScreen(viewModel) {} }, composer, changed)
