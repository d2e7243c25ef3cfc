package lazylist

import measure.MeasuredItem
import ui.ItemComposable

/** What a lazy layout measures its items from: their content, and the factory of measured items. */
interface LazyItemSource {
    val contentState: Any?
    val itemFactory: Factory
    val config: Any?

    fun interface Factory {
        fun create(index: Int, key: Any, config: Any?, content: ItemComposable): MeasuredItem
    }
}
