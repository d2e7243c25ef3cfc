package listitems

import search.SearchResult

/** A search result's lazy-list key (kind 22, its verse's id) or content type (kind 20) (ActionDispatchLambda case 1). */
class IndexLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        22 -> (item as SearchResult).verse.id
        else -> "SearchResult"
    }
}
