package app.ads.adapter

/** An injection module that provides one [dependency]. */
class FactoryModule(@JvmField val dependency: Any?)
