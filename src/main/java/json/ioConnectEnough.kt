package json

import org.json.JSONObject
import app.analytics2.putOptionalStringArray as putStringArray

/** The string list under [name] (app.analytics2.putOptionalStringArray; a null list is left out). */
fun JSONObject.ioConnectEnough(name: String, value: List<*>?) = putStringArray(name, value)
