package amen.blessed.app.messages.internal.reply.ui

import amen.blessed.app.R
import amen.blessed.app.messages.internal.like.NoticeListPage
import amen.blessed.app.messages.internal.like.NoticeRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import replies.ReplyHandler
import replies.ReplyViewModel
import kotlin.reflect.KProperty0

/** The replies the signed-in user's comments received (MessageListContent kind 2); a tapped reply goes to the activity's [handler] when it has one. */
@Composable
fun ReplyContentLambda(viewModel: ReplyViewModel, handler: KProperty0<ReplyHandler?>) =
    NoticeListPage(stringResource(R.string.replies), viewModel, 2) { reply -> NoticeRow(reply) { handler.get()?.onReply(reply) } }
