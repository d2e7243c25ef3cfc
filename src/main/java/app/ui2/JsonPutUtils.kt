/*
 * Writes optional analytics properties into a JSONObject; each writer adds its key only when the
 * value is not null, so the event lacks that key rather than holding JSON null.
 */
package app.ui2

import app.analytics2.PageRoute
import org.json.JSONArray
import org.json.JSONObject

/** Event property writers: a null value leaves the key out. */
object JsonPutUtils {
    @JvmStatic
    fun putJsonValue(json: JSONObject, name: String, value: PageRoute?) {
        // A page route is stored as its url string, not as the route object.
        if (value != null) json.put(name, value.url)
    }

    @JvmStatic
    fun putOptionalBoolean(json: JSONObject, name: String, value: Boolean?) {
        if (value != null) json.put(name, value)
    }

    @JvmStatic
    fun putOptionalString(json: JSONObject, name: String, value: String?) {
        if (value != null) json.put(name, value)
    }

    @JvmStatic
    fun putOptionalStringArray(json: JSONObject, name: String, value: List<String>?) {
        // The list is copied into a JSONArray, so the property is a JSON array of strings.
        if (value != null) json.put(name, JSONArray(value))
    }
}
