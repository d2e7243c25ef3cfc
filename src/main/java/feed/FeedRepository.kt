package feed

import kotlinx.coroutines.flow.MutableSharedFlow

/** The feed's updates, followed by the Bible page's welcome sequence (SwitchingSuspendLambda case 18). */
object FeedRepository {
    val updates = MutableSharedFlow<Any>(extraBufferCapacity = 16)
}
