package chatroom.settings

import kotlin.coroutines.Continuation

/**
 * The success action of saving the settings: the saved flags ([rankingVisible], [giftVisible])
 * are kept on the device, then [callback] shows the change.
 */
internal class BillingClientCoroutine(
    private val callback: () -> Unit,
    private val state: ChatroomSettingsState,
    private val rankingVisible: Boolean,
    private val giftVisible: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        ChatroomSettingsState.saveVisibility(state, rankingVisible, giftVisible)
        callback()
    }
}
