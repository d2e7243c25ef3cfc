package imagerequest

import coil3.size.Precision

/** An image request as the memory cache reads it. */
class ImageRequestHolder(
    @JvmField val options: CacheMode,
    @JvmField val precision: Precision,
    @JvmField val keyExtras: Map<String, String>,
    @JvmField val extras: Map<ExtraKey, Any?>,
)
