/*
 * Fills in a request builder for one of two request kinds, chosen by index.
 */
package chatroom.settings

import app.callbacks.ErrorCallback
import app.coroutine2.RequestBuilder

internal class EnqueueInitializer(
    val state: ChatroomSettingsState,
    val index: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // The cast throws ClassCastException when the argument is not a RequestBuilder.
        val builder = p1 as RequestBuilder
        // Index 0 sets the start and end callbacks and action block 2, and any other index sets
        // action block 1 and an error callback.
        when (index) {
            0 -> {
                builder.onStart = ToggleCallback(state, 0)
                builder.onEnd = ToggleCallback(state, 1)
                builder.action = TextUnits(state, null, 2)
            }
            else -> {
                builder.action = TextUnits(state, null, 1)
                builder.onError = ErrorCallback(22)
            }
        }
        return Unit
    }
}
