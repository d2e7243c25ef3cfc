package app.json

import org.json.JSONObject
import app.analytics2.putJsonValue as put

fun JSONObject.putJsonValue(name: String, value: app.analytics2.PageRoute?) = put(name, value)
