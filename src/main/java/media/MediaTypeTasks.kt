package media

import android.webkit.MimeTypeMap
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 1 gives the MIME type of a file path (from its extension), kind 0 the file extension of a
 * MIME type; null when it is not known.
 */
class MediaTypeTasks(private val value: String, private val kind: Int) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val types = MimeTypeMap.getSingleton()
        return if (kind == 1) {
            val extension = value.substringAfterLast('.', "").lowercase()
            if (extension.isEmpty()) null else types.getMimeTypeFromExtension(extension)
        } else {
            types.getExtensionFromMimeType(value)
        }
    }
}
