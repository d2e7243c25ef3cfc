/*
 * Renders the activity's content as a composable lambda whose body is chosen by mode. Mode 0
 * branches on the user's room role: audience sees the login screen with Facebook and Google login
 * callbacks, an anchor gets the anchor room content and an admin the home content, each with its
 * own activity view model. Any other mode draws the activity's RoomContent.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package lantaren.functions

import amen.blessed.app.room.internal.room.LantaRenActivity
import androidx.compose.runtime.Composer
import compose.ComposeHelpers.updateChangedFlags
import app.admin.viewstate.AlertAdminViewModel
import app.anchor.RoomAnchorContent
import anchor.mute.RoomAnchorViewModel
import app.model.RoomRole
import app.ui2.LoginScreen
import app.util.homeContent

class LantaRenLoginContent : (Composer, Int) -> Unit {
    val mode: Int
    val activity: LantaRenActivity

    constructor(activity: LantaRenActivity) {
        mode = 0
        this.activity = activity
    }

    // Restart lambda for the activity's content; the int argument is not used.
    constructor(activity: LantaRenActivity, changed: Int) {
        mode = 1
        this.activity = activity
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            // A null role throws here, and each cast below throws unless the view model has that
            // type.
            0 -> when (activity.roleLazy.value!!) {
                RoomRole.Audience -> LoginScreen(
                    activity.loginViewModel,
                    activity::loginByFacebook,
                    activity::loginByGoogle,
                    composer,
                    0
                )
                RoomRole.Anchor -> RoomAnchorContent(activity.lantaRenViewModel.value as RoomAnchorViewModel, composer, 0)
                RoomRole.Admin -> homeContent(activity.chatViewModel.value as AlertAdminViewModel, composer, 0)
            }
            else -> activity.RoomContent(composer, updateChangedFlags(1))
        }
    }
}
