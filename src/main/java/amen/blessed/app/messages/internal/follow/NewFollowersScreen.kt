package amen.blessed.app.messages.internal.follow

import amen.blessed.app.base.arch.activity.BaseActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.messagerequests.ui.ScreenLambda
import app.model.NewFollowMessage
import follow.NewFollowersViewModel

/** The users who started following the signed-in user, as the first commit draws them (ScreenLambda case 4). */
@Composable
fun NewFollowersScreen(
    viewModel: NewFollowersViewModel,
    onBackClick: () -> Unit,
    onConversationClick: (NewFollowMessage) -> Unit,
    onConversationAvatarClick: (NewFollowMessage) -> Unit,
    openUserProfile: (NewFollowMessage) -> Unit,
) = ScreenLambda(LocalContext.current as BaseActivity, 4).invoke(currentComposer, 0)
