package app.model

/**
 * description 是否启用
 * @property adConfig AdConfig
 */
data class Enabled(
    val adConfig: AdConfig
) : BaseOffer()
