package app.analytics2

import org.json.JSONArray
import org.json.JSONObject

// Event properties: a value that is null is left out, so the event carries only what is known.

fun JSONObject.putOptionalString(name: String, value: String?) {
    if (value != null) put(name, value)
}

fun JSONObject.putOptionalBoolean(name: String, value: Boolean?) {
    if (value != null) put(name, value)
}

fun JSONObject.putOptionalNumber(name: String, value: Number?) {
    if (value != null) put(name, value)
}

/** A list goes in as an array of its values' strings. */
fun JSONObject.putOptionalStringArray(name: String, value: List<*>?) {
    if (value != null) put(name, JSONArray(value.map { it.toString() }))
}

/** A screen goes in as its tracked name. */
fun JSONObject.putJsonValue(name: String, value: PageRoute?) {
    if (value != null) put(name, value.url)
}
