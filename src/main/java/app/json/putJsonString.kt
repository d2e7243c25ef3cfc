package app.json

import org.json.JSONObject
import app.analytics2.putOptionalString

/** Puts [value] under [name] in [json]; a null value is left out. */
fun putJsonString(json: JSONObject, name: String, value: Any?) = json.putOptionalString(name, value?.toString())
