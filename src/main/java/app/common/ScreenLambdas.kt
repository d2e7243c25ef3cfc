package app.common

import amen.blessed.app.R
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.dialog2.AppComponents

/** The top bars of the pages by index; 29 is the about page's: its title and a back arrow that closes the page. */
fun ScreenLambdas(index: Int): @Composable () -> Unit = {
    val activity = LocalContext.current as? Activity
    AppComponents.Title(R.string.about, 0, false, { activity?.finish() }, 0, null, currentComposer, 0, 54)
}
