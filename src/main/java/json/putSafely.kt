package json

import org.json.JSONObject

/** Puts an event property; a null value is left out. */
fun putSafely(json: JSONObject, name: String, value: Any?) {
    if (value != null) json.put(name, value)
}
