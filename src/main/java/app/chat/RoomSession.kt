package app.chat

import kotlin.coroutines.Continuation

/**
 * A session's two int values, which `app.compose.lambda.EventsStateEmitter` hands on from the flows
 * it collects: kind 0 applies each value as the primary, other kinds as the secondary.
 */
class RoomSession {
    var primaryValue = 0
    var secondaryValue = 0

    companion object {
        @JvmStatic
        fun applyPrimaryValue(value: Int, continuation: Continuation<*>?, target: RoomSession): Any? {
            target.primaryValue = value
            return Unit
        }

        @JvmStatic
        fun applySecondaryValue(value: Int, continuation: Continuation<*>?, target: RoomSession): Any? {
            target.secondaryValue = value
            return Unit
        }
    }
}
