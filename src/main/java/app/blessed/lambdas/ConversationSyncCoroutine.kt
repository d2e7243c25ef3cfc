/*
 * Changes a listener's registration on the shared event bus on the main thread. Variant 0 removes
 * it and then adds it again; any other variant only removes it.
 */
package app.blessed.lambdas

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runConversationSync(variant: Int, item: ListenerBase) {
    val eventBus = ConversationRepository.eventBus
    when (variant) {
        0 -> {
            withContext(Dispatchers.Main) {
                eventBus.removeListener(item)
            }
            withContext(Dispatchers.Main) {
                eventBus.addListener(item)
            }
        }
        else -> {
            withContext(Dispatchers.Main) {
                eventBus.removeListener(item)
            }
        }
    }
}
