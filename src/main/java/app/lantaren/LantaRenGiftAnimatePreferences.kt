/*
 * Pairs a Compose Modifier with an Alignment for placing gift animations.
 */
package app.lantaren

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

data class LantaRenGiftAnimatePreferences(val modifier: Modifier, val contentAlignment: Alignment)
