/*
 * Fills in a request builder for a toggle change, with start and end callbacks and an action built
 * from the callback and both flags.
 */
package chatroom.settings

import app.coroutine2.RequestBuilder

internal class ToggleEnqueuer(
    val state: ChatroomSettingsState,
    val callback: () -> Unit,
    val enabled: Boolean,
    val checked: Boolean
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // The cast throws ClassCastException when the argument is not a RequestBuilder.
        val builder = p1 as RequestBuilder
        builder.onStart = ToggleCallback(state, 2)
        builder.onEnd = ToggleCallback(state, 3)
        val coroutine = BillingClientCoroutine(callback, state, enabled, checked, null)
        builder.action = coroutine
        return Unit
    }
}
