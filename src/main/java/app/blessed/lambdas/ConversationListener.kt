/*
 * Passes the IM SDK's conversation callbacks on to ConversationRepository.eventBus and drops null
 * or empty lists. New conversations are also checked for one whose userID is "Bebe". When one is
 * found, the whole batch is sent again as a change, and a system notification for that
 * conversation is launched on the app-wide coroutine scope.
 */
package app.blessed.lambdas

import amen.blessed.app.prayer.internal.blessing.main.logic.triggerSystemNotification
import app.launch.AppCoroutineScope
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import kotlinx.coroutines.launch

class ConversationListener : V2TIMConversationListener() {
    override fun onConversationChanged(list: List<V2TIMConversation>?) {
        super.onConversationChanged(list)
        // Null and empty lists stop here, so the bus never gets an empty batch.
        list?.takeIf { it.isNotEmpty() }?.let {
            ConversationRepository.eventBus.onConversationsChanged(it)
        }
    }

    override fun onConversationDeleted(list: List<String?>?) {
        super.onConversationDeleted(list)
        list?.takeIf { it.isNotEmpty() }?.let {
            ConversationRepository.eventBus.onConversationsDeleted(it)
        }
    }

    override fun onConversationGroupNameChanged(oldName: String?, newName: String?) {
        super.onConversationGroupNameChanged(oldName, newName)
        // Unlike the list callbacks, this one is forwarded even when either name is null.
        ConversationRepository.eventBus.onGroupNameChanged(oldName, newName)
    }

    override fun onNewConversation(list: List<V2TIMConversation>?) {
        super.onNewConversation(list)
        list?.takeIf { it.isNotEmpty() }?.let {
            ConversationRepository.eventBus.onNewConversations(it)
            // firstOrNull stops at the first match, so only one notification is raised per batch.
            val targetConversation = it.firstOrNull { conv -> conv?.userID == "Bebe" }
            if (targetConversation != null) {
                // The same list goes through onConversationChanged, so the bus gets these
                // conversations both as new and as changed.
                onConversationChanged(it)
                AppCoroutineScope.INSTANCE.launch {
                    triggerSystemNotification(targetConversation)
                }
            }
        }
    }
}
