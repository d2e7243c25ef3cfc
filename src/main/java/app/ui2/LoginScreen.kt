package app.ui2

import androidx.compose.runtime.Composer
import app.audience.ChatRoomViewModel
import app.blessing.ui3.LoginDialog
import lantaren.functions.RoomScreen
import lantaren.functions.invokeRoomComposable

/**
 * The listener's live room (LantaRenActivity's Audience role): the room, and the sign-in popup a
 * signed-out listener gets, which signs in with Facebook or Google.
 */
fun LoginScreen(
    viewModel: ChatRoomViewModel,
    loginByFacebook: () -> Any?,
    loginByGoogle: () -> Any?,
    composer: Composer,
    changed: Int,
) = invokeRoomComposable({
    RoomScreen(viewModel) {
        LoginDialog(viewModel.joinPopupState, { loginByFacebook() }, { loginByGoogle() })
    }
}, composer, changed)
