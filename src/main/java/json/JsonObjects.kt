/*
 * Static forwarders to JSONObject.put for callers that pass the object as the first argument.
 */
package json

import org.json.JSONObject

/** JSONObject puts, as the tracking code calls them. */
object JsonObjects {
    /**
     * A null value is handed to put unchanged, which in org.json removes the key.
     */
    @JvmStatic
    fun putValue(json: JSONObject, key: String, value: Any?) {
        json.put(key, value)
    }

    @JvmStatic
    fun putInt(json: JSONObject, key: String, value: Int) {
        json.put(key, value)
    }

    @JvmStatic
    fun putLong(json: JSONObject, key: String, value: Long) {
        json.put(key, value)
    }

    @JvmStatic
    fun putString(json: JSONObject, key: String, value: String?) {
        json.put(key, value)
    }
}
