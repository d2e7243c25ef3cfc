package amen.blessed.app.startup.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.blessing.ui3.ScreenContentFunction

/**
 * The startup page: the first commit's page (ScreenContentFunction case 15: the splash, over it
 * the terms dialog while the start waits for the user's agreement, and the page's messages).
 */
@Composable
fun StartupScreen() {
    ScreenContentFunction(LocalContext.current as StartupActivity, 15).invoke(currentComposer, 0)
}
