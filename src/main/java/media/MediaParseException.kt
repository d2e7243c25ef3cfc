package media

import java.io.IOException

/** A media container that cannot be parsed. */
class MediaParseException(message: String?, cause: Throwable?) : IOException(message, cause) {
    companion object {
        @JvmStatic
        fun malformed(cause: Throwable?, message: String?): MediaParseException = MediaParseException(message, cause)
    }
}
