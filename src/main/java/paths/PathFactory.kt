package paths

import java.io.File

/** Makes a file path from its text. */
object PathFactory {
    @JvmStatic
    fun fromString(path: String): File = File(path)
}
