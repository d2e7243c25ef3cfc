package app.streak

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.blessing.ui3.ScreenContentFunction

/** A streak screen's content: the first commit's compiled page body, drawn in place. */
@Composable
fun ScreenContentFunction.Content() = invoke(currentComposer, 0)
