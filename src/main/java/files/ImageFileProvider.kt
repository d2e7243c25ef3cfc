package files

import imagefiles.ImageDownloader
import java.io.File

/** The local file of a quiz image, downloaded on first use (see ImageDownloader). */
object ImageFileProvider {
    suspend fun getFile(url: String): File? = ImageDownloader.download(url)
}
