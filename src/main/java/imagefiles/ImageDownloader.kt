package imagefiles

import app.api.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads images into the app's cache directory, one file per URL, and reuses a file already
 * there. Quiz images are cut into pieces from these files, saved to the photos and shared.
 */
object ImageDownloader {
    private val client by lazy { OkHttpClient() }

    /** The file of a finished download of [url], or null when there is none yet. */
    fun cachedFile(url: String): File? = fileFor(url).takeIf { it.isFile && it.length() > 0 }

    /** The image at [url] as a cache file: the one already downloaded, else a new download; null on failure. */
    suspend fun download(url: String): File? = withContext(Dispatchers.IO) {
        cachedFile(url) ?: try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return@use null
                val target = fileFor(url)
                val partial = File(target.parentFile, target.name + ".part")
                partial.outputStream().use { body.byteStream().copyTo(it) }
                if (partial.renameTo(target)) target else null
            }
        } catch (e: Throwable) {
            null
        }
    }

    private fun fileFor(url: String): File {
        val dir = File(BaseViewModel.getApp().cacheDir, "images")
        dir.mkdirs()
        return File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length)
    }
}
