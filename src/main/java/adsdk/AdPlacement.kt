package adsdk

/** An ad placement of an ads SDK, by its [id]. */
class AdPlacement(@JvmField val id: String)
