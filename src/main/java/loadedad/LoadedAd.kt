package loadedad

/** An ad the ads SDK has loaded and not yet shown. */
class LoadedAd(@JvmField val ad: Any?)
