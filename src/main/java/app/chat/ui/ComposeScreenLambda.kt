package app.chat.ui

import amen.blessed.app.messages.internal.conversation.settings.ChatSettingsRows
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dialog.ChatSettingsViewState
import app.launcher.invokeComposable
import app.prayer.ui.PrayerLambdas

/**
 * Composable lambda bodies merged into one class; [index] selects the body. 19: the plan detail
 * page's mini player widget, the first commit's mini player lambda (PrayerLambdas case 3, as the plan categories page's); 2: the chat settings' rows, inside the
 * page's scaffold padding.
 */
class ComposeScreenLambda(
    @JvmField val captured: Any?,
    @JvmField val index: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        when (index) {
            19 -> PrayerLambdas(3).invoke(p1 as? Modifier ?: Modifier, composer, changed)
            2 -> invokeComposable({
                Column(Modifier.padding(p1 as PaddingValues)) { ChatSettingsRows(captured as ChatSettingsViewState, (captured as ChatSettingsViewState).nickName) }
            }, composer, changed)
        }
    }
}
