package events

import kotlin.coroutines.Continuation

/** The startup collector of the app-wide events (kind 0): writes each event to the log ([EventBus]). */
class AppEventHandler(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any) -> Unit {
    override suspend fun invoke(event: Any) {
        EventBus.post("AppEvents") { event }
    }
}
