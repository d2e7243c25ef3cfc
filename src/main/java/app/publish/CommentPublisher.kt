package app.publish

import amen.blessed.app.prayer.internal.blessing.main.logic.MultiStepSuspendLambda
import app.api.ApiService2
import app.comments.CommentSource
import app.dispatch.call
import app.launch.AppCoroutineScope

/** Sends a comment to the server (a DRouter service). */
interface CommentPublisher {
    /** Publishes [content] under [source]'s subject; a failure throws. */
    suspend fun publish(source: CommentSource, content: String)
}

class CommentPublisherImpl : CommentPublisher {
    override suspend fun publish(source: CommentSource, content: String) {
        ApiService2(AppCoroutineScope.INSTANCE).call(MultiStepSuspendLambda(source, content, 27))
    }
}
