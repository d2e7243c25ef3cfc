package app.model

/**
 * @property adConfig AdConfig
 */
data class InterstitialAd(
    val adConfig: AdConfig
) : BaseModel()
