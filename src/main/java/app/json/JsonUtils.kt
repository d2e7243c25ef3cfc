package app.json

import org.json.JSONObject

/** JSONObject helpers. */
object JsonUtils {
    /** Puts [value] under [key], in place. */
    @JvmStatic
    fun putValue(json: JSONObject, key: String, value: Any?) {
        json.put(key, value)
    }
}
