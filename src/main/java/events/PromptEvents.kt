package events

import kotlinx.coroutines.flow.MutableSharedFlow

/** Changes of the quiz challenge's prompt ad (loaded, shown): the ad tip is worked out again on each. */
object PromptEvents {
    val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
