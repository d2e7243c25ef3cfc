package adviews

/** A banner or native ad view that has loaded. */
class LoadedAdView(@JvmField val view: Any?)
