package androidx.lifecycle

import androidx.compose.runtime.MutableState
import content.ContentController
import content.ContentItem

/** An open item's action: the controller records it for [item], then the item is closed ([selected] cleared). */
class ItemActionLambda(
    private val controller: ContentController,
    private val item: ContentItem,
    private val selected: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(action: Any?) {
        controller.onItemAction(item, action)
        (selected as MutableState<Any?>).value = null
    }
}
