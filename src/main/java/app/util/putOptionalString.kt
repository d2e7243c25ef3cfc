/*
 * Gives JSONObject a putOptionalString extension that stores value under name through put.
 */
package app.util

import org.json.JSONObject
import app.analytics2.putOptionalString as put

fun JSONObject.putOptionalString(name: String, value: String?) = put(name, value)
