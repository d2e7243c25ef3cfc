package files

import java.io.File

/** Finds a class path root on disk (TaskRunner 1). */
object FileLocator {
    /** The root's absolute, normalized file. */
    @JvmStatic
    fun locate(file: File): File = file.absoluteFile.normalize()
}
