package app.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.settings.screens.SettingsContentRouter

/** The liked verses page's top bar: the first commit's (SettingsContentRouter case 7: the Collections title; back closes the page). */
@Composable
fun VerseListTopBar() {
    SettingsContentRouter(7).invoke(currentComposer, 0)
}
