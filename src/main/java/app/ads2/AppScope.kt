package app.ads2

import kotlinx.coroutines.CoroutineScope

/** The process-wide scope the ad loaders launch in, as their Kotlin lines name it. */
internal val AppCoroutineScope: CoroutineScope get() = app.launch.AppCoroutineScope.INSTANCE
