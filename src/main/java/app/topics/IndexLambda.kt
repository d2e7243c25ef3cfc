package app.topics

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * A lazy list's or grid's per-item block by [kind]: 1 and 2 span a progress grid's title and spacer
 * over the whole line; 16 is a verse row's key (its number), 17 its content type.
 */
class IndexLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        1, 2 -> GridItemSpan((item as LazyGridItemSpanScope).maxLineSpan)
        16 -> item as Int
        17 -> "BibleVerseItem"
        else -> throw IllegalArgumentException("IndexLambda kind $kind")
    }
}
