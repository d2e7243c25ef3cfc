package app.chat.conversation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.api.ApiService2
import app.dispatch.MessageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The relation of a chat's two users as the backend knows it (see [ChatStage]); R8 kept its
 * members under one-letter names, which the chat code uses.
 */
class RelationController(
    @JvmField val ʻ: ApiService2,
    @JvmField val ʼ: CoroutineScope,
    @JvmField val ʽ: MessageRepository,
) {
    /** The relation state; [greetTag] and [ʾ] are the same state. */
    @JvmField
    val ʿ: MutableState<ChatStage> = mutableStateOf(ChatStage.empty)

    val ʾ: MutableState<ChatStage> get() = ʿ
    val greetTag: MutableState<ChatStage> get() = ʿ

    /** The running relation load. */
    @JvmField
    var ˆ: Job? = null

    /** Sets the state from the backend's greeting type (1 none, 2 greeted, 3 contact) or a state. */
    fun ˈˈ(value: Any?) {
        ʿ.value = when (value) {
            is ChatStage -> value
            3 -> ChatStage.friends
            2 -> ChatStage.sayHello
            else -> if (ʿ.value == ChatStage.stranger) ChatStage.stranger else ChatStage.empty
        }
    }

    /** Reads the relation with [peerId] from the backend. */
    suspend fun ʻʻ(peerId: String?) {
        BlockActionJob(2, this, peerId ?: return).run()
    }

    /** Greets [peerId] on the backend (the first message to a stranger), then reads the relation again. */
    suspend fun ʿʿ(peerId: String?) {
        val me = ʽ.currentUser()
        ʽ.fetchConversation(ʻ, me, peerId ?: return)
        ʻʻ(peerId)
    }

    /** Makes [peerId] a contact on the backend (a reply to a stranger), then reads the relation again. */
    suspend fun ʼʼ(peerId: String?) {
        BlockActionJob(0, this, peerId ?: return).run()
        ʻʻ(peerId)
    }
}
