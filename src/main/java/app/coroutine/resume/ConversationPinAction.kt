package app.coroutine.resume

import kotlinx.coroutines.CompletableDeferred

/**
 * A yes/no answer given once: [owner] holds what its coroutine currently waits in, and [resolve]
 * completes [answer] (ActionCollector kind 16 answers true unless the owner waits in a timed animation).
 */
class ConversationPinAction(@JvmField val owner: Owner) {
    val answer = CompletableDeferred<Boolean>()

    class Owner {
        @Volatile
        var state: Any? = null

        fun current(): Any? = state
    }

    companion object {
        @JvmStatic
        fun resolve(action: ConversationPinAction, value: Boolean) {
            action.answer.complete(value)
        }
    }
}
