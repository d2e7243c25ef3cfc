/*
 * Streams a value tree as JSON through one JsonWriter. Nulls, numbers, booleans and strings are
 * written directly, maps and iterables recurse through add, and other values go to a value
 * encoder, an object encoder or the fallback. Callers chain add calls and end with finish.
 */
package json

import android.util.JsonWriter
import java.io.Writer

/** Writes values as JSON with a data encoder's encoders. */
class JsonEncoderContext(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, (Any, JsonEncoderContext) -> Unit>,
    private val valueEncoders: Map<Class<*>, (Any) -> String>,
    private val fallbackEncoder: (Any, JsonEncoderContext) -> Unit,
    private val ignoreNullValues: Boolean,
) {
    @JvmField
    val jsonWriter = JsonWriter(writer)

    fun add(value: Any?): JsonEncoderContext {
        when (value) {
            null -> jsonWriter.nullValue()
            is Number -> jsonWriter.value(value)
            is Boolean -> jsonWriter.value(value)
            is String -> jsonWriter.value(value)
            is Map<*, *> -> {
                jsonWriter.beginObject()
                for ((key, item) in value) {
                    // A null entry is skipped before its name is written, so its key is dropped
                    // entirely; keys are written with toString.
                    if (item == null && ignoreNullValues) continue
                    jsonWriter.name(key.toString())
                    add(item)
                }
                jsonWriter.endObject()
            }
            is Iterable<*> -> {
                jsonWriter.beginArray()
                value.forEach { add(it) }
                jsonWriter.endArray()
            }
            else -> {
                val valueEncoder = valueEncoders[value.javaClass]
                val objectEncoder = objectEncoders[value.javaClass]
                // A value encoder wins over an object encoder for the same class. Lookup is by
                // exact class, so a subclass without its own entry reaches the fallback.
                when {
                    valueEncoder != null -> jsonWriter.value(valueEncoder(value))
                    objectEncoder != null -> {
                        jsonWriter.beginObject()
                        objectEncoder(value, this)
                        jsonWriter.endObject()
                    }
                    else -> fallbackEncoder(value, this)
                }
            }
        }
        return this
    }

    fun finish() {
        jsonWriter.flush()
    }
}
