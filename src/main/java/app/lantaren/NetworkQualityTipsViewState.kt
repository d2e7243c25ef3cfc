/*
 * Visibility, quality level and on-screen Rect for a network-quality tip, printed under a
 * LantaRen-prefixed name.
 */
package app.lantaren

import androidx.compose.ui.geometry.Rect

data class NetworkQualityTipsViewState(
    val visible: Boolean,
    val quality: NetworkQualityLevel,
    val rect: Rect,
) {
    override fun toString(): String {
        return "LantaRenNetworkQualityTipsViewState(visible=$visible, quality=$quality, rect=$rect)"
    }
}
