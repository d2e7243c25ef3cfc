package app.dispatch

import amen.blessed.app.R
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import app.ui.emptypage.addEmptyDataPage

/**
 * The followers list's empty page (case 5 of the compiled list blocks, made with the list's
 * [context]): the empty-data page titled "No data".
 */
fun LambdaDispatcher(context: Context, caseIndex: Int): (Any?) -> Any? {
    check(caseIndex == 5) { "LambdaDispatcher case $caseIndex" }
    return { scope -> (scope as LazyListScope).addEmptyDataPage(context.getString(R.string.no_data)) }
}
