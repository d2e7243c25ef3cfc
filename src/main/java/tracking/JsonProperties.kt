package tracking

/** The room page's name for the tracking code's JSONObject puts. */
typealias JsonProperties = json.JsonObjects
