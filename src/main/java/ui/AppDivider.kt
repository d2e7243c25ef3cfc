package ui

import androidx.compose.runtime.Composable

/** The app's list divider (app.ui.AppDivider) under the name the FAQ page imports. */
@Composable
fun AppDivider() = app.ui.AppDivider()
