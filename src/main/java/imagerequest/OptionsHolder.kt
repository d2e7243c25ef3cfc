package imagerequest

import android.content.Context
import coil3.size.Size

/** The options an image is fetched and decoded with. */
class OptionsHolder(
    @JvmField val context: Context,
    @JvmField val size: Size,
    @JvmField val fileStore: FileStore,
    @JvmField val extras: Map<ExtraKey, Any?>,
) {
    /** The file system the fetched files live on. */
    fun interface FileStore {
        fun metadata(path: java.io.File): FileMetadata
    }

    class FileMetadata(@JvmField val lastModified: Long?)
}
