package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The drawable [resId] drawn as it is (app.ui.DrawableImage) under the name the streak picker imports. */
@Composable
fun DrawableImage(modifier: Modifier, resId: Int) = app.ui.DrawableImage(modifier, resId)
