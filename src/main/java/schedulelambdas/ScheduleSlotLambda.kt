package schedulelambdas

import amen.blessed.app.R
import amen.blessed.app.room.internal.editor.EditorScheduleActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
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
import app.dialog2.AppTheme
import app.room.editor.EditorScheduleViewState
import common.ResImage
import common.noRippleClickable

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
            val header = activity.header()
            Row(
                Modifier.fillMaxWidth().statusBarsPadding().height(48.dp).padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ResImage(
                    Modifier.size(24.dp).noRippleClickable {
                        focus.clearFocus()
                        keyboard?.hide()
                        activity.finish()
                    },
                    R.drawable.ic_nav_back,
                )
                Text(
                    text = stringResource(R.string.schedule_a_livestream),
                    modifier = Modifier.weight(1f).padding(start = 12.dp),
                    color = AppTheme.colors.textPrimary.color,
                    fontSize = 18.sp,
                    style = AppTheme.typography.label,
                )
                header.text?.let { text ->
                    Text(
                        text = text,
                        modifier = Modifier.clickable {
                            focus.clearFocus()
                            keyboard?.hide()
                            header.onClick()
                        },
                        color = AppTheme.colors.accent.color,
                        fontSize = 16.sp,
                    )
                }
            }
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
