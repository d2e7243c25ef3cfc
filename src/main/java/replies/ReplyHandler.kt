package replies

import app.model.PublishedComment

/** What the replies page does when a reply is tapped (the activity may set one). */
fun interface ReplyHandler {
    fun onReply(reply: PublishedComment)
}
