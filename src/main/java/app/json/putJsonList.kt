package app.json

import org.json.JSONObject
import app.analytics2.putOptionalStringArray

/** Puts [value] under [name] in [json]; a null value is left out. */
fun putJsonList(json: JSONObject, name: String, value: List<*>?) = json.putOptionalStringArray(name, value)
