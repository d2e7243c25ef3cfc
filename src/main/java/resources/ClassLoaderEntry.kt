package resources

/** A class loader whose class path roots TaskRunner 1 lists, with the test each entry name must pass. */
class ClassLoaderEntry(val loader: ClassLoader, val filter: (String) -> Boolean) {
    companion object {
        /** The name a jar's entries stand under: its top, "". */
        @JvmField
        val root: String = ""
    }
}
