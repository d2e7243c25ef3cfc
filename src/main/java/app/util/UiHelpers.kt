package app.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import amen.blessed.app.reminder.internal.setting.ReminderModeChips
import amen.blessed.app.reminder.internal.setting.ReminderOptionRows
import app.admin.viewstate.AlertAdminViewModel
import app.dialog2.AppTheme
import app.dialog2.RemindDialogState
import app.launcher.invokeComposable
import app.player.media.PlayerActionButton
import app.reminder.setting.ReminderSettingPageViewState
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.Channel
import zalvitor.ReminderSettingBranchAction
import zalvitor.ReminderSettingOptionAction

/** Library calls as the compiled code names them. */
object UiHelpers {

    /** The widget guide's page for [state] (the compiled page, app.messagerequests.ui.ScreenLambda cases 24 and 25). */
    @JvmStatic
    fun renderPageView(state: widget.guide.AppWidgetGuidePageViewState, composer: Composer, changed: Int) =
        invokeComposable({ amen.blessed.app.personal.internal.widget.WidgetGuideBody(state) }, composer, changed)

    /** The widget guide's "add widget" button, running [onClick]. */
    @JvmStatic
    fun addWidgetButton(onClick: app.dispatch3.ActionDispatcher, composer: Composer, changed: Int) =
        invokeComposable({ amen.blessed.app.personal.internal.widget.AddWidgetButton { onClick.invoke() } }, composer, changed)
    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> createLazyByMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /** kotlin.math.roundToInt */
    @JvmStatic
    fun roundFloatToInt(value: Float): Int = value.roundToInt()

    /** kotlinx Channel(capacity) called the compiled way; the overflow argument is left at its default ([mask]). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T> createChannel(capacity: Int, mask: Int, onUndeliveredElement: ((T) -> Unit)?): Channel<T> =
        Channel(capacity, onUndeliveredElement = onUndeliveredElement)

    /** A reminder option: the icon [iconRes] (highlighted when [selected]) over the label [labelRes]; a tap runs [onClick]. */
    @JvmStatic
    fun reminderOption(iconRes: Int, labelRes: Int, changed: Int, onClick: () -> Unit, composer: Composer, selected: Boolean) =
        invokeComposable({
            Column(Modifier.clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
                PlayerActionButton(iconRes, selected, onClick)
                Text(stringResource(labelRes), color = AppTheme.colors.colorText.color, style = AppTheme.typography.body2)
            }
        }, composer, changed)

    /** A reminder row under the label [labelRes]: see [ReminderRow]; its restart runs the first commit's ReminderSettingBranchAction, variant 0. */
    @JvmStatic
    fun reminderRow(
        labelRes: Int, time: String, enabled: Boolean, onClick: () -> Unit, onClickTime: () -> Unit, onToggle: () -> Unit,
        composer: Composer, changed: Int,
    ) {
        val c = composer.startRestartGroup(-611263947)
        invokeComposable({ ReminderRow(stringResource(labelRes), time, enabled, onClick, onClickTime, onToggle) }, c, changed)
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(
            ReminderSettingBranchAction(labelRes, time, enabled, onClick, onClickTime, onToggle, changed) as (Composer, Int) -> Unit
        )
    }

    /**
     * A reminder's row: [label] (if any) over its [time] (a tap there runs [onClickTime]) and its switch [enabled]
     * (a tap runs [onToggle]); a tap elsewhere on the row runs [onClick].
     */
    @Composable
    fun ReminderRow(label: String?, time: String, enabled: Boolean, onClick: () -> Unit, onClickTime: () -> Unit, onToggle: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f).clickable(onClick = onClickTime)) {
                if (label != null) Text(label, color = AppTheme.colors.colorText.color, style = AppTheme.typography.title)
                Text(time, color = AppTheme.colors.colorSubtitle.color, style = AppTheme.typography.body2)
            }
            RemindDialogState(Modifier, enabled, AppTheme.colors.buttonPrimary.color, AppTheme.colors.buttonDisabled.color) { onToggle() }
        }
    }

    /** The picture [iconRes] centred in a box (ReminderSettingDispatchAction, variant 0). */
    @JvmStatic
    fun alignedBox(iconRes: Int, changed: Int, composer: Composer, modifier: Modifier) =
        invokeComposable({
            Box(modifier, contentAlignment = Alignment.Center) { Image(painterResource(iconRes), null) }
        }, composer, changed)

    /** The reminder settings page's mode chips; its restart runs the first commit's ReminderSettingOptionAction, variant 1. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun streakPage(state: ReminderSettingPageViewState, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1508352619)
        invokeComposable({ ReminderModeChips(state) }, c, changed)
        c.endRestartGroup()?.updateScope(ReminderSettingOptionAction(state, changed, 1) as (Composer, Int) -> Unit)
    }

    /** The reminder settings page's reminder rows; its restart runs the first commit's ReminderSettingOptionAction, variant 2. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun reminderTimeList(state: ReminderSettingPageViewState, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1173096310)
        invokeComposable({ ReminderOptionRows(state) }, c, changed)
        c.endRestartGroup()?.updateScope(ReminderSettingOptionAction(state, changed, 2) as (Composer, Int) -> Unit)
    }

    /** The admin's room screen ([app.util.homeContent]), as its content lambda (RoomEditLambda) calls it. */
    @JvmStatic
    fun homeContent(viewModel: AlertAdminViewModel, composer: Composer, changed: Int) =
        app.util.homeContent(viewModel, composer, changed)
}
