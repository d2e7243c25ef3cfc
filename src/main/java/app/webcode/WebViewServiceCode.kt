package app.webcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.dialog2.AppTheme
import mutable.ComposeLambda

/** [content] in the app theme; a null [themeMode] follows the theme setting (AppTheme.ThemedContent). */
@Composable
fun WebViewServiceCode(themeMode: Nothing?, content: @Composable () -> Unit) {
    AppTheme.ThemedContent(themeMode, ComposeLambda(-1, content, true), currentComposer, 0)
}
