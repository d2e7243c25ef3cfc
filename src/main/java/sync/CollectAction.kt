package sync

import amen.blessed.app.messages.internal.conversation.ConversationActivity
import android.widget.Toast
import app.bible.WelcomeViewModel
import kotlin.coroutines.Continuation
import posts.PostListController

/**
 * What a page does with each collected value, picked by [kind]: 4 a sync event reloads the post
 * list, 11 a feed update runs the Bible page's welcome sequence, 14 the conversation page shows
 * a chat event's text. [completion] is unused.
 */
class CollectAction(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            4 -> (target as PostListController).refresh()
            11 -> (target as WelcomeViewModel).launchWelcomeSequence()
            14 -> Toast.makeText(target as ConversationActivity, value.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
