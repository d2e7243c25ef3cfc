package u5d9u2bc

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Stand-in for Compose foundation's text SelectionManager (R8-renamed, internal to the library):
 * the members its selection-start callback uses. The library creates the real one; nothing in the
 * app does.
 */
interface u2bbu2bc_2 {
    /** convertToContainerCoordinates(layoutCoordinates, offset), packed */
    fun ʼ(coordinates: LayoutCoordinates, offset: Long): Long

    /** isInTouchMode = value */
    fun ˏ(isInTouchMode: Boolean)

    /** previousSelectionLayout */
    var ᵔ: Any?

    /** updateSelection(position, previousHandlePosition, isStartHandle, adjustment) */
    fun ـ(position: Long, previousHandlePosition: Long, isStartHandle: Boolean, adjustment: u1d35u1d35_2)

    /** focusRequester */
    val ˉ: FocusRequester

    /** showToolbar */
    var ﹶ: Boolean

    /** updateHandleOffsets() */
    fun ٴ()

    /** hasFocus */
    var ᵢ: Boolean
}
