package content

import androidx.compose.runtime.mutableStateListOf

/** The content list's items, and what was done with each: an item's action is recorded by [onItemAction]. */
class ContentController {
    val items = mutableStateListOf<ContentItem>()
    val actions = mutableStateListOf<Pair<ContentItem, Any?>>()

    fun onItemAction(item: ContentItem, action: Any?) {
        actions.add(item to action)
    }
}
