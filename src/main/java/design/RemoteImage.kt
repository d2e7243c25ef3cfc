package design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An image loaded from [model] (a url, uri or file), cropped to fill (ui.RemoteImage). */
@Composable
fun RemoteImage(modifier: Modifier, model: Any?) = ui.RemoteImage(modifier, model)
