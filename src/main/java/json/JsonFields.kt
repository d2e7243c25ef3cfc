/*
 * Forwarders that let callers pass the JSONObject as a plain first argument to the analytics
 * package's optional-put extensions.
 */
package json

import app.analytics2.PageRoute
import app.analytics2.putJsonValue
import app.analytics2.putOptionalBoolean
import app.analytics2.putOptionalNumber
import app.analytics2.putOptionalString
import org.json.JSONObject

/** Event property writers taking the object first; a null value is left out. */
object JsonFields {
    fun putString(json: JSONObject, name: String, value: String?) = json.putOptionalString(name, value)

    fun putBoolean(json: JSONObject, name: String, value: Boolean?) = json.putOptionalBoolean(name, value)

    fun putNumber(json: JSONObject, name: String, value: Number?) = json.putOptionalNumber(name, value)

    /**
     * Unlike the other three, this goes through putJsonValue with a page route.
     */
    fun putObject(json: JSONObject, name: String, value: PageRoute?) = json.putJsonValue(name, value)
}
