package storage

/** The file system's path separator. */
object PathConstants {
    @JvmField
    val separator: String = java.io.File.separator
}
