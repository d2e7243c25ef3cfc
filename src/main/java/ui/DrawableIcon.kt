package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The drawable [resId] drawn as it is (app.ui.theme.DrawableIcon) under the name the FAQ page imports. */
@Composable
fun DrawableIcon(modifier: Modifier, resId: Int) = app.ui.theme.DrawableIcon(modifier, resId)
