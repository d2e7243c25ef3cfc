/*
 * Fills a lazy list scope with the paged items by handing them to AppComponents.pagedItems along
 * with a slot builder, content lambdas and numeric arguments. The two mode branches pass the same
 * items and the same final 160 and differ only in those other arguments. Mode 0 uses a
 * LambdaDispatcher built from the context, while other modes use a PagingListContent built from
 * the view model and context.
 */
package app.follow

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import app.blessed.lambdas.SwitchLambda
import app.comment.ui2.PagingListContent
import app.dialog2.AppComponents
import app.dispatch.LambdaDispatcher
import app.flutter.launch.ContentLambda
import app.follow.state.FollowingContentLambda
import app.follow.state.ScreenItem
import app.follow.PagingStateAction as PagingItemSlot

class LazyColumnContent(
    val refreshState: LazyPagingItems<ScreenItem>,
    val viewModel: FollowingContentLambda,
    val context: Context,
    val mode: Int
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    // The slot builder gets its mode as 0 or 1, so any mode other than 0 reaches it as 1.
    when (mode) {
      0 -> AppComponents.pagedItems(
          scope,
          refreshState,
          PagingItemSlot(refreshState, viewModel, 0),
          LambdaDispatcher(context, 5),
          ContentLambda(refreshState, 4),
          SwitchLambda(2),
          SwitchLambda(3),
          160
      )
      else -> AppComponents.pagedItems(
          scope,
          refreshState,
          PagingItemSlot(refreshState, viewModel, 1),
          PagingListContent(23, viewModel, context),
          ContentLambda(refreshState, 5),
          SwitchLambda(5),
          SwitchLambda(6),
          160
      )
    }
  }
}
