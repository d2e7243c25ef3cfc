package sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import store.ItemStore

/** Writes [items] into [store], unless the [scope] that asked for it is gone by the time it runs. */
class StoreSyncTask(private val store: ItemStore, private val items: Set<*>, private val scope: CoroutineScope) : Runnable {
    override fun run() {
        if (scope.isActive) store.replaceAll(items)
    }
}
