package common

import org.json.JSONObject

/** Puts a report's optional fields into its JSON: a null value leaves the field out. */
object CommonExt {
    fun putOptionalString(json: JSONObject, name: String, value: String?) {
        if (value != null) json.put(name, value)
    }

    fun putOptionalStringArray(json: JSONObject, name: String, value: List<*>?) {
        if (value != null) json.put(name, org.json.JSONArray(value.map { it.toString() }))
    }

    fun putOptionalBoolean(json: JSONObject, name: String, value: Boolean?) {
        if (value != null) json.put(name, value)
    }

    fun putOptionalNumber(json: JSONObject, name: String, value: Number?) {
        if (value != null) json.put(name, value)
    }
}
