package recording

import app.bible.core.BookList
import drawing.RecordBuilder

/** Writes records into a record file. */
object RecordWriter {
    /** Writes [byteCount] bytes of [record]'s payload, from [from], into [file] at [offset]; the file grows to hold them. */
    @JvmStatic
    fun write(record: RecordBuilder, file: BookList, offset: Long, from: Long, byteCount: Long) {
        val end = (offset + byteCount).toInt()
        if (file.bytes.size < end) file.bytes = file.bytes.copyOf(end)
        record.payload().copyInto(file.bytes, offset.toInt(), from.toInt(), (from + byteCount).toInt())
    }
}
