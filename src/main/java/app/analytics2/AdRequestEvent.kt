package app.analytics2

/** One ad request as the AdRequest analytics event reports it. */
data class AdRequestEvent(
    val adType: String,
    val adPlace: String,
    val source: String?,
    val isCache: Boolean,
    val isSuccess: Boolean,
    val monitorImpression: Boolean,
    val success_ad_id: String?,
    val success_ad_platform: String?,
    val requestCount: Int,
    val errorCodeList: List<Int>,
)
