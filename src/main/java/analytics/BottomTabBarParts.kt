package analytics

import amen.blessed.app.R
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.runtime.currentComposer
import app.launcher.invokeComposable
import app.screens.DonationSettingsScreen
import app.livestream.schedule.LiveTopBarMoreMenuDialogViewState
import app.livestream.schedule.LivestreamReminderDialog
import chatroom.settings.ChatroomSettingsState
import chatroom.settings.RemindDialogState

// The Live tab page's (BottomTabBar's) compiled calls and overlay holders under the names its
// lines use.

/** Composer.shouldExecute with the compiled argument order (dirty bit first). */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** The composition's ViewModelStoreOwner, read with the caller's Composer. */
@Suppress("UNCHECKED_CAST")
fun LocalViewModelStoreOwner.getCurrent(composer: Composer, changed: Int): ViewModelStoreOwner? {
    val body: @Composable () -> ViewModelStoreOwner? = { current }
    return (body as Function2<Composer, Int, ViewModelStoreOwner?>).invoke(composer, changed)
}

/** What a restart group replays (ScopeUpdateScope.updateScope). */
var ScopeUpdateScope.block: ((Composer, Int) -> Unit)?
    get() = null
    set(value) {
        if (value != null) updateScope(value)
    }

/** The more-menu of the Live tab (MenuViewModel.menuState). */
typealias Panel = LiveTopBarMoreMenuDialogViewState

/** The more-menu while it is visible: balance, feedback, FAQs and settings. */
fun Panel.render(composer: Composer, changed: Int) = invokeComposable({
    if (visible) {
        val dismiss = onDismissRequest as () -> Any?
        AlertDialog(
            onDismissRequest = { dismiss() },
            confirmButton = {},
            text = {
                Column {
                    for ((label, action) in listOf(
                        R.string.my_balance to onMyBalanceClick, R.string.feedback_en to onFeedbackClick,
                        R.string.faqs to onFaqsClick, R.string.settings to onSettingsClick,
                    )) {
                        TextButton(onClick = { (action as () -> Any?)() }) { Text(stringResource(label)) }
                    }
                }
            },
        )
    }
}, composer, changed)

/** The notification reminder dialog of the Live list's bookings (FellowshipLiveViewModel's). */
typealias BookList = LivestreamReminderDialog

fun BookList.display(composer: Composer, changed: Int) = invokeComposable({ Content() }, composer, changed)

/** The chat settings dialog (its two switches) while it is visible. */
fun ChatroomSettingsState.show(composer: Composer, changed: Int) = invokeComposable({
    val state = dialogState.value as RemindDialogState
    if (state.visible.value) {
        AlertDialog(
            onDismissRequest = state.onDismissRequest,
            confirmButton = {},
            text = { DonationSettingsScreen.DonationSettings(state, currentComposer, 0) },
        )
    }
}, composer, changed)
