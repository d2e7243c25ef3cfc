package app.comment

import app.comments.CommentSource
import app.di.DependencyResolver
import app.publish.CommentPublisher

/** Comments that could not be sent when written; [flush] sends them again (on the app-wide scope, once their page closes). */
object PendingCommentSync {
    private class Pending(val source: CommentSource, val content: String)

    private val pending = ArrayList<Pending>()

    @Synchronized
    fun add(source: CommentSource, content: String) {
        pending.add(Pending(source, content))
    }

    /** Each pending comment is sent once more; those that fail again stay pending. */
    suspend fun flush() {
        val batch = synchronized(this) { ArrayList(pending).also { pending.clear() } }
        val publisher = DependencyResolver(CommentPublisher::class.java).resolve()
        for (comment in batch) {
            runCatching { publisher.publish(comment.source, comment.content) }
                .onFailure { add(comment.source, comment.content) }
        }
    }
}
