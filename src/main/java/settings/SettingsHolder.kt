package settings

import org.json.JSONObject

/** The app settings Crashlytics fetched. */
class SettingsHolder(@JvmField val json: JSONObject)
