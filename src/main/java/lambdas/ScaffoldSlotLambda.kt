package lambdas

import amen.blessed.app.R
import amen.blessed.app.base.router.EditorRoomPageAction
import amen.blessed.app.room.internal.editor.EditorRoomActivity
import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.textfield.EditorScheduleAction
import app.compose.textfield.StartLiveStreamCard
import app.dialog2.AppTheme
import app.room.editor.EditorScheduleViewState
import common.ResImage
import common.noRippleClickable

/**
 * A Scaffold slot of a compiled editor page, chosen by [index]: 28 is the room editor's top bar
 * ([captured] its activity): back, which drops the focus and the keyboard and closes the page, and
 * the title (edit or create); 29 is the schedule editor's bottom bar ([captured] its state): for a
 * saved schedule, its delete action and the start-room card. The taps run the first commit's
 * click actions: back its `u2bb_2` kind 22 (room) or 24 (schedule), [EditorScheduleAction] (0 delete, 1 create room).
 */
@Suppress("UNCHECKED_CAST")
class ScaffoldSlotLambda(
    private val captured: Any?,
    private val focus: FocusManager,
    private val keyboard: SoftwareKeyboardController?,
    private val index: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (index == 29) return scheduleBottomBar(captured as EditorScheduleViewState, composer, changed)
        val activity = captured as EditorRoomActivity
        val block: @Composable () -> Unit = {
            EditorTopBar(
                stringResource(if (activity.headerLazy.value?.action is EditorRoomPageAction.EditRoom) R.string.edit else R.string.create_room_),
                focus, keyboard, activity,
            )
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    private fun scheduleBottomBar(state: EditorScheduleViewState, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            if (state.edit.value == true) {
                Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = stringResource(R.string.delete_schedule),
                        modifier = Modifier.padding(8.dp).clickable { EditorScheduleAction(keyboard, focus, state, 0).invoke() },
                        color = AppTheme.colors.error.color,
                        fontSize = 14.sp,
                    )
                    StartLiveStreamCard(Modifier.padding(horizontal = 24.dp, vertical = 16.dp)) { EditorScheduleAction(keyboard, focus, state, 1).invoke() }
                }
            }
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}

/**
 * A compiled editor page's top bar: back, which drops the focus and the keyboard and closes
 * [activity], the [title], then [trailing].
 */
@Composable
internal fun EditorTopBar(
    title: String,
    focus: FocusManager,
    keyboard: SoftwareKeyboardController?,
    activity: Activity,
    trailing: @Composable RowScope.() -> Unit = {},
) {
    Row(
        Modifier.fillMaxWidth().statusBarsPadding().height(48.dp).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ResImage(
            Modifier.size(24.dp).noRippleClickable { androidx.lifecycle.compose.u2bb_2(keyboard, focus, activity, if (activity is EditorRoomActivity) 22 else 24).invoke() },
            R.drawable.ic_nav_back,
        )
        Text(
            text = title,
            modifier = Modifier.weight(1f).padding(start = 12.dp),
            color = AppTheme.colors.textPrimary.color,
            fontSize = 18.sp,
            style = AppTheme.typography.label,
        )
        trailing()
    }
}
