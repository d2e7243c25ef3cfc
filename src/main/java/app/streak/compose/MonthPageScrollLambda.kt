/*
 * Runs when a node is laid out. It measures the node's bounds in the root, stores the largest
 * horizontal scroll in a float cell, and shows the legend only once the goal has started.
 */
package app.streak.compose

import app.common.Callback
import androidx.compose.ui.geometry.Rect
import app.layout.NodeCoordinates
import app.layout.rootBounds
import app.streak.calendar.StreakGoalViewState
import app.streak.compose.state.FloatCell
import app.streak.compose.state.ValueCell
import app.unit.PixelDensity
import app.unit.toPx
import app.streak.compose.state.update
import app.streak.compose.state.setValue

internal class MonthPageScrollLambda(
  private val density: PixelDensity,
  private val viewState: StreakGoalViewState,
  private val padding: Float,
  private val xScrollFloat: FloatCell,
  private val showLegend: ValueCell<Boolean>
) : Callback<Any?> {
  override fun invoke(p1: Any?): Any {
    // The argument must be a NodeCoordinates, or the cast throws.
    val bounds: Rect = (p1 as NodeCoordinates).rootBounds()
    // Width minus padding in pixels: bounds from 0 to 400 with padding that comes to 32 pixels
    // give 368.
    val maxHorizontalScroll: Float = bounds.right - bounds.left - density.toPx(padding)
    xScrollFloat.update(maxHorizontalScroll)
    showLegend.setValue(viewState.haveStarted)
    return Unit
  }
}
