/*
 * Shows the unfollow confirmation as a dialog. Its body is a 12 dp rounded surface in the theme's
 * background colour, which holds FollowingComposable's content for the given action. A dismiss
 * request runs the action's cancel callback.
 */
package app.follow

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.follow.state.FollowingAction
import app.dialog2.AppTheme

/** The follow lists' dialogs, called the compiled way. */
object FollowingDialogs {
    /** Asks whether to unfollow [action]'s user (FollowingComposable draws the body); dismissing cancels. */
    @JvmStatic fun unfollowDialog(action: FollowingAction, composer: Composer, changed: Int) {
        // The dialog is built as a composable lambda so that it can run against the composer
        // passed in.
        val body: @Composable () -> Unit = {
            Dialog(onDismissRequest = { action.callback() }) {
                Surface(shape = RoundedCornerShape(12.dp), color = AppTheme.colors.background.color) {
                    FollowingComposable(action).invoke(currentComposer, 0)
                }
            }
        }
        // Only the lowest bit of changed is passed on to the lambda.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
