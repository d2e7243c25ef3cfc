package app.paging

import app.api.ApiService2
import app.api.BaseViewModel
import app.events.LikeFlag

/**
 * A verse comment list (CallbackDispatcher 4–7): the ids of the comments (kind 0) and replies
 * (kind 1) it has shown ([repository]), and the runner its like requests go through.
 */
open class PagedBufferStore : BaseViewModel() {
    val repository = SeenItemStore()

    val requestRunner: ApiService2 get() = scope

    companion object {
        /** A like tapped: the item shows the other like state. */
        @JvmStatic
        fun updateFlag(flagState: LikeFlag) {
            flagState.state.value = !flagState.state.value
        }
    }
}

/** The ids of the items a list has shown, by kind (0 comments, 1 replies). */
class SeenItemStore {
    private val seen = HashMap<Int, MutableSet<Any?>>()

    @Synchronized
    fun add(kind: Int, ids: Set<*>) {
        seen.getOrPut(kind) { HashSet() }.addAll(ids)
    }
}
