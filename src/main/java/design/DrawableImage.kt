package design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A drawable resource shown as is (ui.DrawableImage). */
@Composable
fun DrawableImage(modifier: Modifier, resId: Int) = ui.DrawableImage(modifier, resId)
