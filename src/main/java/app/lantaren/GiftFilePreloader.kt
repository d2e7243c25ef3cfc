/*
 * Resolves a gift id to a local animation file ready for playback, downloading gift resources on
 * demand. preload finds the animation entry, builds the cached file path, triggers a download on
 * the IO dispatcher if the file is absent, and then checks again. Any missing piece or error
 * yields null instead of data.
 */
package app.lantaren

import android.app.Application
import app.launch.CacheType
import app.storage.CachedDirectoryComposable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GiftFilePreloader(
    private val application: Application,
    private val giftId: Long,
) {
    suspend fun preload(): VideoAnimationGiftData? {
        return try {
            // An unknown gift id ends early with null, before any cache directory is touched.
            val animation = GiftMapper.giftAnimations.find { it.id == giftId }
                ?: return null
            val fileDirectory = CachedDirectoryComposable(
                application = application,
                cacheType = CacheType.GiftTemporary,
            ).directory()
            val file = File(fileDirectory, animation.fileName)
            if (!file.exists()) {
                // Fetch the gift resources into the cache directory once, then look again
                withContext(Dispatchers.IO) {
                    application.shouldAutoDownloadGiftAnimation(fileDirectory)
                }
            }
            // The download may not have produced this file, so null is returned rather than data
            // that points at a file that is not there.
            if (!file.exists()) {
                return null
            }
            VideoAnimationGiftData(
                id = giftId,
                file = file,
                playMode = animation.playMode,
            )
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }
}
