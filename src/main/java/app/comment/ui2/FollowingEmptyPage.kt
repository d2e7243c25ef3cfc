package app.comment.ui2

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.dispatch.LambdaDispatcher
import app.follow.CardItemStates
import app.follow.state.FollowingContentLambda

/**
 * The following list's empty page: LambdaDispatcher's case 23 (the first commit's block) for the
 * signed-in user's own list, "You haven't followed anyone". The list state carries no other user's
 * name, so the own-list text is the one shown.
 */
fun PagingListContent(caseIndex: Int, viewModel: FollowingContentLambda, context: Context): (Any?) -> Any? =
    LambdaDispatcher(caseIndex, CardItemStates(mutableStateOf(true), mutableStateOf(null)), context)
