/*
 * Bundles what a popup of actions on a picked barrage needs to draw and react: visibility, theme,
 * the picked item and its on-screen Rect, one callback each for top, untop, pin and unpin, and one
 * to dismiss. As a data class, two states compare equal field by field, callbacks included.
 */
package app.lantaren

import androidx.compose.ui.geometry.Rect
import app.ui.callbacks.ActionCallback
import app.ui.callbacks.Callback

data class BarrageActionPopupViewState(
    val visible: Boolean,
    val grayTheme: Boolean,
    val selectedBarrage: LantaRenPickedBarrage?,
    val selectedBarrageRect: Rect,
    val dispatchSelectedBarrageRect: Callback,
    val onClickTop: Callback,
    val onClickUnTop: Callback,
    val onClickPin: Callback,
    val onClickUnPin: Callback,
    val dismissPopup: ActionCallback,
) {

    /**
     * Prints the fixed label LantaRenBarrageActionPopupViewState rather than the class name, so
     * log lines carry that prefix.
     */
    override fun toString(): String =
        "LantaRenBarrageActionPopupViewState(visible=$visible, grayTheme=$grayTheme, selectedBarrage=$selectedBarrage, selectedBarrageRect=$selectedBarrageRect, dispatchSelectedBarrageRect=$dispatchSelectedBarrageRect, onClickTop=$onClickTop, onClickUnTop=$onClickUnTop, onClickPin=$onClickPin, onClickUnPin=$onClickUnPin, dismissPopup=$dismissPopup)"
}
