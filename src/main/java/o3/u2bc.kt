package o3

import org.json.JSONObject

/** ʼ (U+02BC): R8-named puts of tracking properties into a JSONObject (BlessingCoroutine2 case 12). */
object u2bc {
    fun ʼˑ(properties: JSONObject, key: String, value: String): JSONObject = properties.put(key, value)

    fun ʻʼ(properties: JSONObject, key: String, value: Any): JSONObject = properties.put(key, value.toString())
}
