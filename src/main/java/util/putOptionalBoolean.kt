package util

import org.json.JSONObject
import app.analytics2.putOptionalBoolean as put

/** Puts [value] into [json] under [name]; a null value is left out. */
fun putOptionalBoolean(json: JSONObject, name: String, value: Boolean?) = json.put(name, value)
