package drawing

/** What an [app.bible.core.CallbackAdapter] is invoked with (no member is read). */
interface RecordBuilder
