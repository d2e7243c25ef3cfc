package imagecore

import imagerequest.ExtraKey
import imagerequest.ImageRequestHolder
import imagerequest.OptionsHolder
import java.io.File

/** Helpers of the image loader's memory cache. */
object ImageUtils {
    @JvmStatic
    fun extra(request: ImageRequestHolder, key: ExtraKey): Any? = request.extras[key] ?: key.default

    @JvmStatic
    fun optionExtra(options: OptionsHolder, key: ExtraKey): Any? = options.extras[key] ?: key.default

    /** The file a file uri names, or null. */
    @JvmStatic
    fun filePath(uri: ImageUri): String? = uri.path

    @JvmStatic
    fun pathSegments(uri: ImageUri): List<String> = uri.path.orEmpty().split('/').filter { it.isNotEmpty() }
}
