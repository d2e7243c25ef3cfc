package events

import kotlinx.coroutines.flow.MutableSharedFlow

/** App-wide events the screens follow (the IM conversation list changing, among others). */
object AppEventBus {
    @JvmField
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
}
