package adunits

/** A full-screen ad that has loaded. */
class LoadedAd(@JvmField val ad: Any?)
