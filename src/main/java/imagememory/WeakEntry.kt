package imagememory

import java.lang.ref.WeakReference

/** An entry of the memory cache's weak part: the image may have been collected. */
class WeakEntry(@JvmField val imageRef: WeakReference<Any>, @JvmField val extras: Map<String, Any?>)
