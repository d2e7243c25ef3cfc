/*
 * A one-argument callback with two modes chosen by caseIndex. In mode 0 it adds the planList of
 * plans[index] to a LazyGridScope, with a content type from ItemTypeLambda and item content from
 * PlanListItemContent. In mode 1 it receives layout coordinates and, while the holder's value is
 * true, reports through the callback whether the node sits inside its parent's bounds with a
 * margin taken from index.
 */
package app.compose.screens

import app.plan.detail.PlanCategoriesPack
import mutable.ComposeLambda as TrackedLambda
import griditems.ItemTypeLambda
import app.blessed.lambdas.BillingClientCoroutine as MappingLambda
import androidx.compose.ui.layout.LayoutCoordinates
import layout.ViewTreeHelper
import androidx.compose.foundation.lazy.grid.LazyGridScope
import planlist.PlanListActions
import runtime.ValueHolder

class WidgetActionLambda(
  val receiver: Any?,
  val index: Int,
  val extra: Any?,
  val caseIndex: Int,
) : (Any?) -> Any? {

  /**
   * Same fields with index and extra swapped in the argument order.
   */
  constructor(receiver: Any?, extra: Any?, index: Int, caseIndex: Int) :
    this(receiver, index, extra, caseIndex)

  override fun invoke(p1: Any?): Any? {
    when (caseIndex) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val plans = receiver as ArrayList<PlanCategoriesPack>
        val actions = extra as PlanListActions
        val scope = p1 as LazyGridScope

        val items = plans[index].planList
        val keyLambda = MappingLambda(12)
        val size = items.size
        val contentType = ItemTypeLambda(1, keyLambda, items)
        val itemContent = PlanListItemContent(items, actions, plans, index)
        scope.items(size, null, null, contentType,
          TrackedLambda(-1117249557, itemContent, true))
        return Unit
      }
      else -> {
        val tracker = receiver as ValueHolder
        @Suppress("UNCHECKED_CAST")
        val onVisibilityChanged = extra as (Any?) -> Any?
        val coords = p1 as LayoutCoordinates

        // Nothing is reported while the holder's value is false; a non-Boolean value throws.
        if (tracker.value as Boolean) {
          // The low 32 bits of the packed size give the height in pixels.
          val totalSize = (coords.size() and 0xffffffffL).toInt()
          // Index acts as a percentage of the height: index 20 with height 500 gives 100 px.
          val fadePx = index * totalSize / 100
          // The low 32 bits of the packed root position hold the y coordinate as float bits.
          val screenTop = Float.fromBits((0xffffffffL and coords.positionInRoot(0L)).toInt())
          val screenBottom = totalSize + screenTop

          val parent = coords.parentCoordinates()
          // Without parent coordinates there are no bounds to compare, so no callback is made.
          if (parent != null) {
            val parentRect = ViewTreeHelper.findRoot(parent).boundsInRoot(parent, true)
            val visibleTop = parentRect.top
            val visibleBottom = parentRect.bottom - screenTop
            val threshold = fadePx.toFloat()

            // With top 300, height 500, threshold 100 and parent bounds 0 to 1000, the values are
            // 700 > 100 and 0 < 700, so true is reported.
            onVisibilityChanged.invoke(visibleBottom > threshold && visibleTop < screenBottom - threshold)
          }
        }

        return Unit
      }
    }
  }
}
