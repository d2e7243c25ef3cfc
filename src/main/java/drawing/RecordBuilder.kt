package drawing

/** What an [app.bible.core.CallbackAdapter] is invoked with: a record's payload, which [recording.RecordWriter] writes. */
interface RecordBuilder {
    fun payload(): ByteArray

    fun payloadSize(): Long = payload().size.toLong()
}
