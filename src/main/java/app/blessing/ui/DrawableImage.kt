package app.blessing.ui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A drawable resource drawn as a decorative image (app.dialog2.DrawableImage). */
@Composable
fun DrawableImage(modifier: Modifier, @DrawableRes resId: Int) = app.dialog2.DrawableImage(modifier, resId)
