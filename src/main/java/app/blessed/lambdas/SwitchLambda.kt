package app.blessed.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import app.dialog2.AppComponents

/**
 * R8-merged state rows of the follow lists' paged list (AppComponents.pagedItems): [caseIndex] 2
 * (followers) and 5 (following) add the loading row, 3 and 6 the "No more data" row.
 */
class SwitchLambda(@JvmField val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        when (caseIndex) {
            2, 5 -> scope.item(key = "loadMoreData", contentType = "loadMoreData", content = AppComponents.Placeholder)
            3, 6 -> scope.item(key = "noMoreData", contentType = "noMoreData", content = AppComponents.ContentLambda)
            else -> throw IllegalStateException("SwitchLambda case $caseIndex")
        }
        return Unit
    }
}
