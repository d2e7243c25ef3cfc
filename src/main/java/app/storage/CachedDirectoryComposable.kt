package app.storage

import android.app.Application
import app.launch.CacheType
import java.io.File

/** The cache directory of [cacheType] in [application]'s cache, made when it is missing. */
class CachedDirectoryComposable(private val application: Application, private val cacheType: CacheType) {
    fun directory(): File = File(application.cacheDir, cacheType.directoryName).apply { mkdirs() }
}
