package amen.blessed.app.messages.internal.reply.ui

import amen.blessed.app.R
import amen.blessed.app.messages.internal.follow.PagedListPage
import amen.blessed.app.messages.internal.like.NoticeRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import replies.ReplyHandler
import replies.ReplyViewModel
import kotlin.reflect.KProperty0

/** The replies the signed-in user's comments received; a tapped reply goes to the activity's [handler] when it has one. */
@Composable
fun ReplyContentLambda(viewModel: ReplyViewModel, handler: KProperty0<ReplyHandler?>) {
    val activity = LocalContext.current as? android.app.Activity
    PagedListPage(stringResource(R.string.replies), viewModel, onBackClick = { activity?.finish() }) {
        for (reply in viewModel.items) {
            item(key = reply.id) { NoticeRow(reply) { handler.get()?.onReply(reply) } }
        }
    }
}
