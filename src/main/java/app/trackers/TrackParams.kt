package app.trackers

import org.json.JSONObject

/** The extra properties of a tracked event; [kind] 9 (the retention pop-up's buttons) adds none. */
class TrackParams(private val kind: Int) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {}
}
