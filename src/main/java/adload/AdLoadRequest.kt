package adload

import adcache.AdCache
import adunit.AdUnit
import loadedad.LoadedAd

/** A load of an ad for [adUnit], whose result goes into [cache]. */
class AdLoadRequest(@JvmField val cache: AdCache, @JvmField val adUnit: AdUnit, @JvmField var loadedAd: LoadedAd?)
