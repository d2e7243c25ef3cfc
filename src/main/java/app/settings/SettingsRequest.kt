package app.settings

import app.ads.ConversationPinAction
import kotlin.coroutines.Continuation

/**
 * A request block (kind 0): saves the message setting (whether strangers may write), the flag sent
 * as 1 or 0: the first commit's request block ConversationPinAction of that kind.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SettingsRequest(enabled: Boolean, completion: Continuation<*>?, kind: Int): suspend (Any?) -> Any? =
    ConversationPinAction(enabled, kind) as suspend (Any?) -> Any?
