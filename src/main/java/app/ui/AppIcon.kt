/*
 * Passes the modifier and drawable id unchanged to app.dialog2's Icon.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog2.Icon

/** A drawable icon, decorative. */
@Composable
fun AppIcon(modifier: Modifier, icon: Int) {
    Icon(modifier, icon)
}
