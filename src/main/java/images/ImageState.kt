package images

import kotlinx.collections.immutable.persistentListOf

/** Image pieces of the quiz home before any image is loaded. */
object ImageState {
    @JvmField
    val EMPTY: List<Any?> = persistentListOf()
}
