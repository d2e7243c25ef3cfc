package sources

/** The source an [app.bible.core.CallbackAdapter] of kind 1 is built with (no member is read). */
interface CoroutineSource
