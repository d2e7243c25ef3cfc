/*
 * Re-exports the analytics package's optional string-list put under this package.
 */
package jsonutil

import org.json.JSONObject
import app.analytics2.putOptionalStringArray as putStringArray

fun JSONObject.putOptionalStringArray(name: String, value: List<*>?) = putStringArray(name, value)
