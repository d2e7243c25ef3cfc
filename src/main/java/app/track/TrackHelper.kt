package app.track

import org.json.JSONArray
import org.json.JSONObject

/** Event properties and their sending, as the purchase pages' show events use them. */
object TrackHelper {
    /** Puts [value] under [key]; a null value is left out. */
    @JvmStatic
    fun putString(properties: JSONObject, key: String, value: String?) {
        if (value != null) properties.put(key, value)
    }

    /** Puts [values] under [key] as a JSON array; a null list is left out. */
    @JvmStatic
    fun putList(properties: JSONObject, key: String, values: List<String>?) {
        if (values != null) properties.put(key, JSONArray(values))
    }

    /** Sends the tracked events now: the SensorsData stand-in keeps each event as it is tracked, so none waits. */
    @JvmStatic
    fun flush() = Unit
}
