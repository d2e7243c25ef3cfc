package resources

import java.io.File
import java.util.jar.JarFile

/** Lists a jar's entries (TaskRunner 1). */
object Scanner {
    /** The names of [jar]'s entries that pass [filter] and [keep]; none when the jar can't be read. */
    @JvmStatic
    fun scan(jar: File, filter: (String) -> Boolean, keep: (String) -> Boolean): List<String> = try {
        JarFile(jar).use { file -> file.entries().toList().map { it.name }.filter { filter(it) && keep(it) } }
    } catch (e: java.io.IOException) {
        emptyList()
    }
}
