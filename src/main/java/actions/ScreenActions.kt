package actions

import amen.blessed.app.messages.internal.stranger.StrangerConversationListActivity
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.drawToBitmap
import strangers.StrangerListViewModel

/**
 * Screen tasks merged into one suspend lambda; [kind] picks the body. Kind 5 draws [target], a
 * laid-out view, into a bitmap (SwitchingSuspendLambda case 9, the share card); kind 15 reloads the
 * strangers page's list at each app event it is handed (SwitchingSuspendLambda case 27).
 */
class ScreenActions(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        5 -> (target as View).drawToBitmap()
        15 -> {
            val viewModel: StrangerListViewModel by (target as StrangerConversationListActivity).viewModels()
            viewModel.load()
        }
        else -> throw IllegalStateException("ScreenActions kind $kind")
    }
}
