package app.json

import org.json.JSONObject
import app.analytics2.putOptionalBoolean

/** Puts [value] under [name] in [json]; a null value is left out. */
fun putJsonBoolean(json: JSONObject, name: String, value: Boolean?) = json.putOptionalBoolean(name, value)
