package amen.blessed.app.settings.internal.dark

import amen.blessed.app.R
import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.darkmode.DarkModeViewState
import app.darkmode.LanguageViewModel
import app.dialog2.AppComponents
import app.settings.ui.colorScheme
import app.ui.composables.ContentLambda

/**
 * The dark mode page: the three theme options, the chosen one ticked; a tap applies that option
 * (ThemeOptionClick, as ThemeModeSelector variants 0 dark, 1 light, 2 system).
 */
@Composable
fun DarkModeScreen() {
    val activity = LocalContext.current as DarkModeActivity
    val viewModel: LanguageViewModel = viewModel(activity)
    DarkModeContent(viewModel)
}

/**
 * The dark mode page of [viewModel]: its title (back closes the activity it is shown in) over the
 * first commit's three theme rows (ContentLambda case 3: on, off, match system settings).
 */
@Composable
fun DarkModeContent(viewModel: LanguageViewModel) {
    val activity = LocalContext.current as Activity
    val selected = (viewModel.languageState.value as DarkModeViewState).appThemeOption
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { AppComponents.Title(R.string.dark_mode, 0, false, { activity.finish() }, 0, null, currentComposer, 0, 54) },
        containerColor = colorScheme.backgrounds.color,
    ) { innerPadding ->
        ContentLambda(selected, viewModel, true, 3).invoke(innerPadding, currentComposer, 0)
    }
}
