/*
 * Builds the audience's line-up list dialog in Compose. AudienceLineUpListDialog shows a
 * dismissible dialog driven by the view state's visible flag and dismiss action, and fills it with
 * the body ChatContentLambda returns. lineUpInSeatUser adds rows to a lazy list, and seated and
 * waiting users share one private row layout with an avatar, a name and a status. The seat button
 * is an extension on its own label string and draws nothing when it has no action.
 */
package app.blessing.ui3

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.audience.AudienceLineUpListDialogViewState
import app.avatar.AvatarImage
import app.chat.NoUsersInLinePlaceholder
import app.dialog2.ShowDismissibleDialog
import app.lantaren.LineUpInSeatUser
import app.lantaren.LineUpWaitingUser
import app.dialog2.AppTheme

/* The audience's chat-line dialog: who is on the seat, who waits, and the seat button. */

/** The whole chat-line dialog, shown while the state is visible. */
@Composable
fun AudienceLineUpListDialog(viewState: AudienceLineUpListDialogViewState) {
    ShowDismissibleDialog(
        visible = viewState.visible,
        onDismiss = viewState.dismissDialog,
        backgroundColor = AppTheme.colors.dialogBackground.color,
        title = null,
    ) {
        // ChatContentLambda returns a composable lambda, which is invoked at once, so the dialog
        // body is whatever that lambda builds from viewState.
        ChatContentLambda(viewState)()
    }
}

/** The dialog's rows: the seated user, then the waiting users in line order (or the empty notice). */
fun LazyListScope.lineUpInSeatUser(
    inSeatUser: LineUpInSeatUser?,
    waitingUsers: List<LineUpWaitingUser?>,
    viewState: AudienceLineUpListDialogViewState,
) {
    if (inSeatUser != null) {
        // The seated user's row always comes first. Its status is the speaking_with_s string
        // formatted with the view state's anchorName.
        item { LineUpRow(inSeatUser.userAvatar, inSeatUser.userName, stringResource(R.string.speaking_with_s).format(viewState.anchorName)) }
    }
    // Null entries are dropped before the emptiness check and the rows, so a list holding only
    // nulls counts as empty.
    val waiting = waitingUsers.filterNotNull()
    // The placeholder appears only when there is no seated user and no non-null waiting user. For
    // example, a seated user with an empty line gives one row and no placeholder.
    if (inSeatUser == null && waiting.isEmpty()) {
        item { NoUsersInLinePlaceholder() }
    }
    // Rows keep the order of waitingUsers and have no keys, so the lazy list identifies them by
    // position. isCalling picks the calling status, otherwise the waiting-in-line status.
    items(waiting) { user ->
        LineUpRow(user.userAvatar, user.userName, stringResource(if (user.isCalling) R.string.calling else R.string.waiting_in_line))
    }
}

@Composable
private fun LineUpRow(avatar: String, name: String, status: String) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        AvatarImage(Modifier.size(50.dp).clip(CircleShape), avatar)
        // weight(1f) gives the text column all the width left after the 50 dp avatar and the 10 dp
        // gap. A long name therefore ends in an ellipsis on one line instead of widening the row.
        Column(Modifier.weight(1f)) {
            Text(text = name, color = AppTheme.colors.textPrimary.color, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(text = status, color = AppTheme.colors.textSecondary.color, fontSize = 14.sp)
        }
    }
}

/** The seat button under the list (join or leave the line), shown when it has an action. */
@Composable
fun String.DismissibleDialog(onClick: (() -> Unit)?) {
    // With no action, nothing is composed, so the list keeps no empty space for the button.
    if (onClick == null) return
    Box(
        Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(AppTheme.colors.primary.color)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The receiver string is the button's label.
        Text(text = this@DismissibleDialog, color = AppTheme.colors.white.color, fontSize = 16.sp)
    }
}
