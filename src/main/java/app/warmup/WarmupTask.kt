package app.warmup

import android.content.Context

/**
 * The warm-up step of ImSdkInitializer.runWarmup, a block nothing runs; what it warmed up is not in
 * the tree, so it does nothing here.
 */
class WarmupTask(private val context: Context) {
    fun run() {
    }
}
