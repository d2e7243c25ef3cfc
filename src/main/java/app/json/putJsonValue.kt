/*
 * Extension form of app.analytics2.putJsonValue; arguments pass through unchanged.
 */
package app.json

import org.json.JSONObject
import app.analytics2.putJsonValue as putPageRouteUrl

fun JSONObject.putJsonValue(name: String, value: app.analytics2.PageRoute?) = putPageRouteUrl(name, value)
