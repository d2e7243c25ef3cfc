package amen.blessed.app.messages.internal.stranger.logic

import amen.blessed.app.messages.internal.stranger.StrangerConversationListActivity
import amen.blessed.app.prayer.internal.blessing.main.logic.SwitchingSuspendLambda
import kotlinx.coroutines.coroutineScope

/** While the page is alive, the message requests load again at each app event (the first commit's SwitchingSuspendLambda case 27). */
suspend fun observeStrangerEvents(activity: StrangerConversationListActivity) {
    coroutineScope { SwitchingSuspendLambda(activity, 27).invoke(this) }
}
