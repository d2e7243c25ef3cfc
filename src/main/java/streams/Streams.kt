package streams

import java.io.InputStream

/** kotlin.io's InputStream.readBytes, closing the stream. */
object Streams {
    fun readBytes(input: InputStream): ByteArray = input.use { it.readBytes() }
}
