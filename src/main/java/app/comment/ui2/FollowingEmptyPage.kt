package app.comment.ui2

import amen.blessed.app.R
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import app.follow.state.FollowingContentLambda
import app.ui.emptypage.EmptyPageComposables

/**
 * The following list's empty page (case 23 of the compiled list blocks, as LambdaDispatcher's case
 * 23 draws it for the signed-in user's own list): "You haven't followed anyone". The list state
 * carries no other user's name, so the own-list text is the one shown.
 */
fun PagingListContent(caseIndex: Int, viewModel: FollowingContentLambda, context: Context): (Any?) -> Any? {
    check(caseIndex == 23) { "PagingListContent case $caseIndex" }
    return { scope -> EmptyPageComposables.emptyPage(scope as LazyListScope, context.getString(R.string.you_haven_t_followed_anyone)) }
}
