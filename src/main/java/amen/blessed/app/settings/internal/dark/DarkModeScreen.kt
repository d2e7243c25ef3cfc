package amen.blessed.app.settings.internal.dark

import amen.blessed.app.R
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.darkmode.DarkModeViewState
import app.darkmode.LanguageViewModel
import app.dialog2.AppComponents
import app.launch.ThemeMode
import app.settings.screens.ThemeModeSelector
import app.settings.ui.colorScheme
import app.settings.ui.languageOptionRow

/**
 * The dark mode page: the three theme options, the chosen one ticked; a tap applies that option
 * (ThemeModeSelector variants 0 dark, 1 light, 2 system).
 */
@Composable
fun DarkModeScreen() {
    val activity = LocalContext.current as DarkModeActivity
    val viewModel: LanguageViewModel = viewModel(activity)
    DarkModeContent(viewModel)
}

/** The dark mode page of [viewModel]; its back closes the activity it is shown in. */
@Composable
fun DarkModeContent(viewModel: LanguageViewModel) {
    val activity = LocalContext.current as Activity
    val selected = (viewModel.languageState.value as DarkModeViewState).appThemeOption
    Column(modifier = Modifier.fillMaxSize().background(colorScheme.backgrounds.color)) {
        AppComponents.Title(R.string.dark_mode, 0, false, { activity.finish() }, 0, null, currentComposer, 0, 54)
        languageOptionRow(R.string.theme_light, selected == ThemeMode.Light) { ThemeModeSelector(viewModel, 1).invoke() }
        languageOptionRow(R.string.theme_dark, selected == ThemeMode.Dark) { ThemeModeSelector(viewModel, 0).invoke() }
        languageOptionRow(R.string.theme_system, selected == ThemeMode.System) { ThemeModeSelector(viewModel, 2).invoke() }
    }
}
