package app.ads.adapter

/** The injection component that holds the host's context. */
class Composer(@JvmField val hostContext: Any?)
