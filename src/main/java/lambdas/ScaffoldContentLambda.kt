package lambdas

import amen.blessed.app.room.internal.editor.EditorRoomActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.compose.textfield.EditorCloseAction
import app.compose.textfield.LiveSettingsSection
import app.compose.textfield.SaveButton

/**
 * The body of a compiled editor page's Scaffold, chosen by [index]: 9 is the room editor's form
 * (its settings and the save button, which drops the keyboard and the focus before submitting:
 * the first commit's [EditorCloseAction] case 0),
 * inside the Scaffold's padding.
 */
@Suppress("UNCHECKED_CAST")
class ScaffoldContentLambda(
    private val focus: FocusManager,
    private val keyboard: SoftwareKeyboardController?,
    private val captured: Any?,
    private val index: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val viewModel = (captured as EditorRoomActivity).mViewModel
        val block: @Composable () -> Unit = {
            val state = viewModel.roomEditorUiState.value
            Column(Modifier.fillMaxSize().padding(padding)) {
                LiveSettingsSection(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 24.dp), state)
                SaveButton(viewModel.checkField(), EditorCloseAction(keyboard, focus, state.onSubmit, 0) as () -> Unit)
            }
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
