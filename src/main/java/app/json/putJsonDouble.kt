package app.json

import org.json.JSONObject
import app.analytics2.putOptionalNumber

/** Puts [value] under [name] in [json]; a null value is left out. */
fun putJsonDouble(json: JSONObject, name: String, value: Double?) = json.putOptionalNumber(name, value)
