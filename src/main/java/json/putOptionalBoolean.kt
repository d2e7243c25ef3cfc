/*
 * Re-exports the analytics package's optional boolean put under this package.
 */
package json

import org.json.JSONObject
import app.analytics2.putOptionalBoolean as put

fun JSONObject.putOptionalBoolean(name: String, value: Boolean?) = put(name, value)
