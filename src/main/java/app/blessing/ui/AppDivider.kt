package app.blessing.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's thin divider (app.ui.AppDivider). */
@Composable
fun AppDivider(modifier: Modifier = Modifier) = app.ui.AppDivider(modifier)
