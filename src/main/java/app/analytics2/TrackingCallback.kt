package app.analytics2

import java.util.Date

import org.json.JSONObject

import box.BoxAlignment
import box.BoxPlacement

import callback.Callback

import json.JsonFields

import layout.LayoutScope
import layout.MeasuredItem
import layout.MeasuringScope
import layout.PlacedItem
import layout.PlacingScope

/**
 * Runs one of two unrelated jobs chosen by kind, so each constructor field means something
 * different in each branch.
 */
class TrackingCallback(
    val `$screen_name`: Any?,
    val objective_type: Any?,
    val objective_id: Any?,
    val view_num: Int,
    val duration: Int,
    val time: Any?,
    val kind: Int,
) : Callback {
    override fun invoke(obj: Any?): Any? {
        // Kinds 0 and 1 fill the same analytics fields; any other kind treats the fields as layout
        // arguments, and a mismatched field type throws ClassCastException.
        when (kind) {
            0, 1 -> {
                val screenName = `$screen_name` as String?
                val objectiveType = objective_type as String?
                val objectiveId = objective_id as String?
                val date = time as Date?
                val jsonObject = obj as JSONObject
                JsonFields.putString(jsonObject, "\$screen_name", screenName)
                JsonFields.putString(jsonObject, "objective_type", objectiveType)
                JsonFields.putString(jsonObject, "objective_id", objectiveId)
                JsonFields.putNumber(jsonObject, "view_num", view_num)
                JsonFields.putNumber(jsonObject, "duration", duration)
                // A null time removes "$time", so a value left on the same object by an earlier
                // call does not stay.
                if (date == null) {
                    jsonObject.remove("\$time")
                } else {
                    jsonObject.put("\$time", date)
                }
                return Unit
            }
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
        }
    }
}
