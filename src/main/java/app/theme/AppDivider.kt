package app.theme

import androidx.compose.runtime.Composable

/** The app's thin horizontal divider (app.ui.AppDivider). */
@Composable
fun AppDivider() = app.ui.AppDivider()
