/*
 * Exposes app.analytics2.putOptionalString as a JSONObject extension, plus a JVM-named variant
 * taking the object first.
 */
package app.json

import org.json.JSONObject
import app.analytics2.putOptionalString as put

fun JSONObject.putOptionalString(name: String, value: String?) = put(name, value)

/** [putOptionalString] called with the object first. */
@JvmName("putOptionalStringIn")
fun putOptionalString(json: JSONObject, name: String, value: String?) = json.putOptionalString(name, value)
