package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A drawable of the app's resources ([resId]) in [modifier] (ui.LocalImage). */
@Composable
fun LocalImage(modifier: Modifier, resId: Int) = ui.LocalImage(modifier, resId)
