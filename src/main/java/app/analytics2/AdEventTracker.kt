/*
 * Builds the analytics fields for one ad load outcome. The constructor captures placement, cache,
 * success and timeout flags, the winning ad id and platform, fill time and error codes, and each
 * call writes them as keys into the JSONObject it is given.
 */
package app.analytics2

import org.json.JSONObject

class AdEventTracker(
	val adType: String,
	val adPlace: String,
	val source: String?,
	val isCache: Boolean,
	val isSuccess: Boolean,
	val isTimeout: Boolean,
	val successAdId: String?,
	val successAdPlatform: String?,
	val fillDuration: Int,
	val errorCodes: List<String>,
) : (JSONObject) -> Unit {
	private val action: JSONObject.() -> Unit

	init {
		// The lambda reads only immutable constructor properties, so each invocation writes the
		// same values to whichever object is passed.
		action = {
			putOptionalString("ad_type", adType)
			putOptionalString("ad_place", adPlace)
			putOptionalString("source", source)
			putOptionalBoolean("is_cache", isCache)
			putOptionalBoolean("is_success", isSuccess)
			putOptionalBoolean("is_timeout", isTimeout)
			putOptionalString("success_ad_id", successAdId)
			putOptionalString("success_ad_platform", successAdPlatform)
			putOptionalNumber("fill_duration", fillDuration)
			putOptionalStringArray("error_code", errorCodes)
		}
	}

	override fun invoke(p1: JSONObject) {
		action.invoke(p1)
	}
}
