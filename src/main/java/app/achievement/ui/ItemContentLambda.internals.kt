// R8 merged this case into ItemContentLambda: the default, Compose foundation's selection-update lambda of
// SelectionManager (it calls the private convertToContainerCoordinates and the internal updateSelection);
// nothing in this program constructs it, so it stays out of the build

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import app.text.TextSelectionController

            else -> {
                // Selection update: both positions are converted into container coordinates first.
                val controller = captured as TextSelectionController
                val touchMode = p1 as Boolean
                val layoutCoordinates = p2 as LayoutCoordinates
                val newPosition = p3 as Offset
                val previousPosition = p4 as Offset
                val startHandle = p5 as Boolean
                val adjustment = p6 as SelectionAdjustment
                // Offsets are passed in their packed Long form.
                val newInContainer = controller.toContainerPosition(layoutCoordinates, newPosition.packedValue)
                val previousInContainer = controller.toContainerPosition(layoutCoordinates, previousPosition.packedValue)
                // Touch mode is set before the update, so updateSelection runs with the mode of
                // this event.
                controller.setTouchMode(touchMode)
                controller.updateSelection(newInContainer, previousInContainer, startHandle, adjustment)
            }
