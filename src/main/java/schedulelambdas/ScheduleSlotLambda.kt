package schedulelambdas

import amen.blessed.app.R
import amen.blessed.app.room.internal.editor.EditorScheduleActivity
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.compose.textfield.EditorCloseAction
import app.dialog2.AppTheme
import app.room.editor.EditorScheduleViewState
import lambdas.EditorTopBar

/**
 * The schedule editor's top bar as its compiled page builds it (kind 17): back, which drops the
 * focus and the keyboard and closes the page, the title, and the page's registered action (done)
 * once it is there.
 */
@Suppress("UNCHECKED_CAST")
internal class ScheduleSlotLambda(
    private val focus: FocusManager,
    private val keyboard: SoftwareKeyboardController?,
    private val activity: EditorScheduleActivity,
    private val state: EditorScheduleViewState,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            val header = activity.mHeader
            EditorTopBar(stringResource(R.string.schedule_a_livestream), focus, keyboard, activity) {
                header.text?.let { text ->
                    Text(
                        text = text,
                        modifier = Modifier.clickable { EditorCloseAction(keyboard, focus, header.onClick, 1).invoke() },
                        color = AppTheme.colors.accent.color,
                        fontSize = 16.sp,
                    )
                }
            }
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
