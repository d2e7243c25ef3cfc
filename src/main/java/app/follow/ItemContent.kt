/*
 * Draws one row of the paged list at a given index, using the editable row for mode 0 and the
 * plain row for any other mode. Both branches read the item at that index and pass the view
 * model's click and action callbacks to the row.
 */
package app.follow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.follow.state.FollowingContentLambda
import app.follow.state.ScreenItem

class ItemContent(
    val refreshState: LazyPagingItems<ScreenItem>,
    val viewModel: FollowingContentLambda,
    val mode: Int
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    when (mode) {
      0 -> {
        val item = refreshState[index]
        // Placeholders are not drawn
        if (item != null) {
          // The current edit-mode value is read here and passed on, so the row is drawn for that
          // mode.
          EditableItemRow(viewModel.editMode.value, item, viewModel.onItemClick, viewModel.onItemAction)
        }
      }
      else -> {
        val item = refreshState[index]
        if (item != null) {
          ItemRow(item, viewModel.onItemClick, viewModel.onItemAction)
        }
      }
    }
  }
}
