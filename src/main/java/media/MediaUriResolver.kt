package media

import android.net.Uri
import mediacache.MediaUriKey
import prayermodel.MediaOptions

/** Finds the uri of a piece of media by [word] and [number], keeping the uris it found. */
interface MediaUriResolver {
    val uriCache: LinkedHashMap<MediaUriKey, Uri>

    /** Asks for the media's url. */
    suspend fun fetchUrl(word: String, number: Int, options: MediaOptions): String
}
