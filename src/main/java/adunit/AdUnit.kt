package adunit

/** An ad placement of the ads SDK, by its unit [id]. */
class AdUnit(@JvmField val id: String)
