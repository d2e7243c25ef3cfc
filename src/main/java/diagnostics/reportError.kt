package diagnostics

import app.analytics2.CrashlyticsHolder

/** Records a caught error with the crash reporter. */
fun reportError(throwable: Throwable) {
    runCatching { CrashlyticsHolder.crashlytics.recordException(throwable) }
}
