package app.settings.ui

import amen.blessed.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme
import app.launch.Language

/** No insets: the settings scaffolds lay out edge to edge below their own bars. */
val EmptyWindowInsets = WindowInsets(0, 0, 0, 0)

/** A language option: the app's languages. */
typealias AppLanguageOption = Language

/** The option's name as shown in the language list. */
val AppLanguageOption.textRes: Int
    get() = when (this) {
        Language.English -> R.string.english
        Language.Portugal -> R.string.portuguese
    }

/** The language dialog's state (app.settings.action) as the bottom-sheet list reads it. */
typealias LanguageDialogViewState = app.settings.action.LanguageDialogViewState

/** One row per language; the previewed one is ticked and a tap switches to that language. */
val LanguageDialogViewState.rows: List<LanguageOptionRow>
    get() = Language.entries.map { language ->
        LanguageOptionRow(language, language == appLanguageForPreview, LanguageSelectAction(this, if (language == Language.Portugal) 0 else 1) as () -> Unit)
    }

class LanguageOptionRow(val optionText: AppLanguageOption, val isSelected: Boolean, val action: () -> Unit)

/** The state of the language settings page: the language row shows once it is loaded. */
class SettingsPageViewState(val state: SettingsState)

sealed interface SettingsState {
    data object Loading : SettingsState

    class Success(val openLanguageDialog: () -> Unit) : SettingsState
}

/** A bottom sheet shown while [isVisible]; dismissing it calls [onDismissRequest]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Popup(
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
    skipPartiallyExpanded: Boolean,
    dragHandle: (@Composable () -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (!isVisible) return
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded),
        dragHandle = dragHandle,
        content = content,
    )
}

/** A drawable resource shown as is. */
@Composable
fun SigIcon(res: Int, modifier: Modifier) {
    Image(painter = painterResource(res), contentDescription = null, modifier = modifier)
}

/** The app's on/off switch. */
@Composable
fun sigSwitch(modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier)
}

/** The language page's top bar: a back arrow that closes the page, and the title. */
@Composable
fun LanguageTopBar() {
    val activity = LocalContext.current as? android.app.Activity
    Box(modifier = Modifier.fillMaxWidth().height(56.dp)) {
        SigIcon(
            res = R.drawable.ic_nav_back,
            modifier = Modifier.align(Alignment.CenterStart).padding(start = 16.dp).size(24.dp)
                .clickable { activity?.finish() },
        )
        Text(
            text = stringResource(R.string.language),
            modifier = Modifier.align(Alignment.Center),
            color = AppTheme.colors.textPrimary.color,
            fontSize = 18.sp,
            style = AppTheme.typography.title,
        )
    }
}
