/*
 * Forwards a nullable Number put on a JSONObject to app.analytics2's putOptionalNumber.
 */
package app.ui2

import org.json.JSONObject
import app.analytics2.putOptionalNumber as put

fun JSONObject.putOptionalNumber(name: String, value: Number?) = put(name, value)
