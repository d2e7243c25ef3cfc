package jsonutil

import org.json.JSONObject
import app.analytics2.putOptionalStringArray as put

fun JSONObject.putOptionalStringArray(name: String, value: List<*>?) = put(name, value)
