package amen.blessed.app.messages.internal.follow

import amen.blessed.app.R
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model.FollowStatus
import app.model.NewFollowMessage
import follow.NewFollowersViewModel

/** The users who started following the signed-in user, each with when and a follow-back button. */
@Composable
fun NewFollowersScreen(
    viewModel: NewFollowersViewModel,
    onBackClick: () -> Unit,
    onConversationClick: (NewFollowMessage) -> Unit,
    onConversationAvatarClick: (NewFollowMessage) -> Unit,
    openUserProfile: (NewFollowMessage) -> Unit,
) {
    PagedListPage(stringResource(R.string.new_followers), viewModel, onBackClick) {
        for (item in viewModel.items) {
            item(key = item.sourceUserId) {
                UserRow(
                    name = item.sourceDisplayName ?: item.sourceUserId.toString(),
                    detail = stringResource(R.string.started_following_you) + " · " + item.getCreateTime(),
                    official = item.sourceOfficialStatus == 1,
                    onClick = { onConversationClick(item) },
                ) {
                    val following = FollowStatus.fromCode(item.followStatus).isFollowing()
                    OutlinedButton(onClick = { viewModel.toggleFollow(item) }) {
                        Text(stringResource(if (following) R.string.friend else R.string.follow_back))
                    }
                }
            }
        }
    }
}
