package app.tracking

import org.json.JSONObject

/** org.json's JSONObject.put for event properties, under the name the banner tracking calls. */
object JsonHelper {
    @JvmStatic
    fun putObject(json: JSONObject, name: String, value: Any?): JSONObject = json.put(name, value)

    @JvmStatic
    fun putString(json: JSONObject, name: String, value: String?): JSONObject = json.put(name, value)
}
