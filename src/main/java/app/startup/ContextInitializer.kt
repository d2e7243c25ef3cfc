package app.startup

import android.content.Context

/**
 * A start-up service looked up through DependencyResolver by ImSdkInitializer.initializeOnDefault,
 * a block nothing runs; the service table names no implementation for it.
 */
interface ContextInitializer {
    fun initialize(context: Context)
}
