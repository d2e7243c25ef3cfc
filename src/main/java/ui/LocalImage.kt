package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import designsystem.ResourceImage

/** A drawable of the app's resources ([resId]) in [modifier]. */
@Composable
fun LocalImage(modifier: Modifier, resId: Int) = ResourceImage(modifier, resId)
