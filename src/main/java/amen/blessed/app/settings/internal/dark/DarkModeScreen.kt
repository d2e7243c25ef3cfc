package amen.blessed.app.settings.internal.dark

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.darkmode.DarkModeViewState
import app.darkmode.DarkModeViewModel
import app.blessing.ui3.ScreenContentFunction
import app.settings.screens.SettingsContentRouter
import app.dialog2.AppTheme
import app.ui.composables.ContentLambda

/**
 * The dark mode page: the first commit's page (ScreenContentFunction case 12, its view model's
 * [DarkModeContent]): the three theme options, the chosen one ticked; a tap applies that option
 * (ThemeOptionClick, as ThemeModeSelector variants 0 dark, 1 light, 2 system).
 */
@Composable
fun DarkModeScreen() {
    ScreenContentFunction(LocalContext.current as DarkModeActivity, 12).invoke(currentComposer, 0)
}

/**
 * The dark mode page of [viewModel]: the first commit's title (SettingsContentRouter case 0; back
 * closes the activity it is shown in) over its three theme rows (ContentLambda case 3: on, off,
 * match system settings).
 */
@Composable
fun DarkModeContent(viewModel: DarkModeViewModel) {
    val selected = (viewModel.languageState.value as DarkModeViewState).appThemeOption
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { SettingsContentRouter(0).invoke(currentComposer, 0) },
        containerColor = AppTheme.colors.backgrounds.color,
    ) { innerPadding ->
        ContentLambda(selected, viewModel, true, 3).invoke(innerPadding, currentComposer, 0)
    }
}
