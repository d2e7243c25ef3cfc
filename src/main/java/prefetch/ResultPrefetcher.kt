package prefetch

import imagefiles.ImageDownloader

/** Downloads the quiz image a finished challenge reports, so the quiz home can show it at once. */
object ResultPrefetcher {
    suspend fun prefetch(url: String?) {
        if (!url.isNullOrBlank()) ImageDownloader.download(url)
    }
}
