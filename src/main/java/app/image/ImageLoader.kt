package app.image

/** Preloads images into the app's image caches (ImageUrlPreloader), a list at a time. */
object ImageLoader {
    @JvmStatic
    fun load(urls: List<*>) {
        urls.forEach { url -> if (url is String) ImageUrlPreloader.preload(url) }
    }
}
