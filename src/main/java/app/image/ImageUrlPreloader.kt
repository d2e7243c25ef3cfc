package app.image

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import com.facebook.appevents.u2c8_2

/**
 * Starts loading an image into the app's image caches ahead of showing it, so a room message's
 * avatar or gift icon is ready when the message appears. Blank URLs are skipped.
 */
object ImageUrlPreloader {
    fun preload(url: String) {
        if (url.isBlank()) return
        val context = u2c8_2.application
        SingletonImageLoader.get(context).enqueue(ImageRequest.Builder(context).data(url).build())
    }
}
