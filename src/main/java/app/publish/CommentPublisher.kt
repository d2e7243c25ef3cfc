package app.publish

import app.api.ApiService2
import app.dispatch.call
import app.launch.AppCoroutineScope
import app.model.PublishComment

/** Sends a comment to the server (a DRouter service). */
interface CommentPublisher {
    /** Publishes [content] under the subject [subjectId] of kind [type]; a failure throws. */
    suspend fun publish(subjectId: Long, type: Int, content: String)
}

class CommentPublisherImpl : CommentPublisher {
    override suspend fun publish(subjectId: Long, type: Int, content: String) {
        ApiService2(AppCoroutineScope.INSTANCE).call { it.addCommentV2(PublishComment(subjectId, type, content)) }
    }
}
