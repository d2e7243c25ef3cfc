// R8 merged this branch of Compose foundation's Box layout (BoxMeasurePolicy's measure lambda: the private
// BoxMeasurePolicy.alignment and BoxKt.placeInBox) into TrackingCallback; nothing in this program constructs it, so it stays out of the build

import box.BoxAlignment
import box.BoxPlacement
import layout.LayoutScope
import layout.MeasuredItem
import layout.MeasuringScope
import layout.PlacedItem
import layout.PlacingScope

            else -> {
                // Places a child inside its box using the captured width, height and alignment
                val placed = `$screen_name` as PlacedItem
                val measured = objective_type as MeasuredItem
                val scope: LayoutScope = objective_id as MeasuringScope
                val boxAlignment = time as BoxAlignment
                val placingScope = obj as PlacingScope
                val layoutDirection = scope.layoutDirection
                val alignment = boxAlignment.alignment
                // In this branch view_num and duration carry the width and height.
                BoxPlacement.place(placingScope, placed, measured, layoutDirection, view_num, duration, alignment)
                return Unit
            }
