/*
 * Passes the modifier and resource id straight to Icon, unchanged.
 */
package app.dialog2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A drawable icon. */
@Composable
fun AppIcon(modifier: Modifier, iconRes: Int) {
    Icon(modifier, iconRes)
}
