/*
 * Holds a quality level and two callbacks that each receive a Rect, one for reporting bounds in
 * the window and one for clicks. Equality and hashing cover all three fields.
 */
package app.lantaren

import app.callback.ActionCallback
import app.callback.Callback
import androidx.compose.ui.geometry.Rect

class NetworkQualityViewState(
    val quality: NetworkQualityLevel,
    val dispatchBoundsInWindow: (Rect) -> Unit,
    val onClick: (Rect) -> Unit,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkQualityViewState) return false

        // quality must be the very same instance.
        if (quality !== other.quality) return false
        // Function values are compared with their own equals. For plain lambdas this is identity,
        // so a newly created lambda makes two states unequal.
        if (dispatchBoundsInWindow != other.dispatchBoundsInWindow) return false
        if (onClick != other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = quality.hashCode()
        result = 31 * result + dispatchBoundsInWindow.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "LantaRenNetworkQualityViewState(quality=$quality, dispatchBoundsInWindow=$dispatchBoundsInWindow, onClick=$onClick)"
    }
}
