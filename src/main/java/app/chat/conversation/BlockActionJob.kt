/*
 * Runs one of three relation actions chosen by mode, using the MessageRepository and ApiService2
 * that the RelationController holds. Modes 0 and 1 both call blockUser with the current user and
 * key, in opposite argument order. Any other mode looks up key through the repository session and
 * passes a successful result to ˈˈ.
 */
package app.chat.conversation

import app.api.ApiService2
import app.dispatch.MessageRepository

internal class BlockActionJob(
    private val mode: Int,
    private val args: RelationController,
    private val key: String,
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                // Casts fail unless ʽ holds a MessageRepository and ʻ an ApiService2.
                val bus = args.ʽ as MessageRepository
                val store = args.ʻ as ApiService2
                val me = bus.currentUser()
                bus.blockUser(store, me, key)
            }
            1 -> {
                val bus = args.ʽ as MessageRepository
                val store = args.ʻ as ApiService2
                val me = bus.currentUser()
                // Same call as mode 0, but key comes first and the current user second.
                bus.blockUser(store, key, me)
            }
            else -> {
                val bus = args.ʽ as MessageRepository
                val store = args.ʻ as ApiService2
                // This branch handles every other mode, negative ones included; a failed lookup is
                // ignored because only onSuccess is attached.
                bus.session.lookup(key, store).onSuccess { args.ˈˈ(it) }
            }
        }
    }
}
