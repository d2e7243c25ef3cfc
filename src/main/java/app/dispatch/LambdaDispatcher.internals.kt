// LambdaDispatcher's case 3: okhttp's DiskLruCache editor write-failure handler, a second copy of okhttp3's own (it calls the internal Editor.detach, ʽ here), so it stays out of the build
import java.io.IOException
import okhttp3.internal.cache.DiskLruCache

            3 -> {
                val cache = capturedFirst as DiskLruCache
                val editor = capturedSecond as DiskLruCache.Editor
                (p1 as IOException)
                // The editor call runs while holding the cache's monitor. p1 is only cast, so
                // anything other than an IOException throws before the lock is taken.
                synchronized(cache) {
                    editor.`ʽ`()
                }
                Unit
            }
