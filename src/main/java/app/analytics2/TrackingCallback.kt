/*
 * Writes screen, objective, view count, duration and time properties into a JSONObject for kinds 0
 * and 1; the untyped constructor values are cast to String? or Date? only when invoke runs.
 */
package app.analytics2

import java.util.Date

import org.json.JSONObject

import callback.Callback

import json.JsonFields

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
        // Kinds 0 and 1 fill the same analytics fields; the layout kind (TrackingCallback.internals.kt)
        // is not built here, and a mismatched field type throws ClassCastException.
        when (kind) {
            0, 1 -> {
                // Nullable casts: a null field passes through, while a value of another type
                // throws here, before the object is touched.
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
                // A null date removes any existing $time entry, so a reused object does not keep
                // an earlier time; a non-null Date is put directly, bypassing JsonFields.
                if (date == null) {
                    jsonObject.remove("\$time")
                } else {
                    jsonObject.put("\$time", date)
                }
                return Unit
            }
            else -> throw IllegalStateException("kind $kind is not built in this program")
        }
    }
}
