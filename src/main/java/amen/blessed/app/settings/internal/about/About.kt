package amen.blessed.app.settings.internal.about

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.blessing.ui3.ScreenContentFunction

/**
 * The about page of [AboutActivity]: the first commit's page (ScreenContentFunction case 11: a tap
 * on the logo shows the easter eggs dialog, the e-mail button opens the mail app or says that none
 * can send, and the two dialogs).
 */
@Composable
fun About() {
    ScreenContentFunction(LocalContext.current as AboutActivity, 11).invoke(currentComposer, 0)
}
