package util

import org.json.JSONObject

/** JSON helpers of the analytics calls. */
object JsonUtils {
    /** Puts an event property; a null value is left out. */
    @JvmStatic
    fun putValue(json: JSONObject, name: String, value: Any?) {
        if (value != null) json.put(name, value)
    }
}
