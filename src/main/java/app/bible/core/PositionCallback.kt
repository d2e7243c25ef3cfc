package app.bible.core

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import app.lantaren.BarrageActionPopupViewState

/**
 * A position callback by kind. Kind 2 (the room's barrage list): hands the picked barrage row's bounds
 * in the window to the action popup, which is drawn below them.
 */
class PositionCallback(private val popup: BarrageActionPopupViewState, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        popup.dispatchSelectedBarrageRect(coordinates.boundsInWindow())
    }
}
