package app.analytics

import app.analytics2.PageRoute
import org.json.JSONObject

/** Puts a screen into event properties as its tracked name. */
fun putScreenProperty(properties: JSONObject, name: String, screen: PageRoute) {
    properties.put(name, screen.url)
}
