package amen.blessed.app.messages.internal.like

import amen.blessed.app.R
import amen.blessed.app.messages.internal.follow.PagedListPage
import amen.blessed.app.messages.internal.follow.UserRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.messagerequests.ui.ScreenLambda
import app.model.PublishedComment
import likes.LikeMessagesViewModel

/** The likes page as the first commit draws it (its ScreenLambda case 7, [viewModel] the activity's): the list and the loading dialog. */
@Composable
fun LikeMessagesContentLambda(@Suppress("UNUSED_PARAMETER") viewModel: LikeMessagesViewModel) {
    ScreenLambda(LocalContext.current as LikeMessagesActivity, 7).invoke(currentComposer, 0)
}

/** The likes the signed-in user's comments received: who liked, the comment and when. */
@Composable
fun LikeMessagesScreen(viewModel: LikeMessagesViewModel) {
    val activity = LocalContext.current as? android.app.Activity
    PagedListPage(stringResource(R.string.likes_en), viewModel, onBackClick = { activity?.finish() }) {
        for (like in viewModel.items) {
            item(key = like.id) { NoticeRow(like) }
        }
    }
}

/** One notice: who, what (the comment or reply text) and when. */
@Composable
fun NoticeRow(notice: PublishedComment, onClick: () -> Unit = {}) {
    UserRow(
        name = notice.getDisplayName(),
        detail = listOfNotNull(notice.content ?: notice.targetComment?.content, notice.getCreateTime()).joinToString(" · "),
        official = false,
        onClick = onClick,
    ) {}
}
