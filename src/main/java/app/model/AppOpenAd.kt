package app.model

/**
 * Unlike the sibling models, this has no SerializedName names and extends BaseModel.
 */
data class AppOpenAd(val adConfig: AdConfig) : BaseModel()
