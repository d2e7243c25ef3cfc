/*
 * Acts as a one-argument function whose behaviour depends on _id: it matches a pair's key against
 * pageIndex, returns pageIndex, or gives pageIndex's color for a view.
 */
package app.chat.session

import app.res.ColorUtils
import app.ui.color.ColorMapper
import android.view.View

/** Callbacks bound to a page index, selected by [_id]. */
class PageCallback(val pageIndex: Int, val _id: Int) : (Any) -> Any {
    override fun invoke(v: Any) = when (_id) {
        0 -> { val key = (v as Pair<Int, *>).first; key == pageIndex }
        // The cast only checks the input type and throws on a non-Int; the value itself is
        // ignored.
        1 -> { v as Int; pageIndex }
        else -> { val appCtx = (v as View).context; ColorMapper.toColor(ColorUtils.colorFor(pageIndex, appCtx)) }
    }
}
