package closeables

/** Something its holder closes when asked (the reminder settings' close callback, variants 2 and 3). */
interface ClosableResource {
    fun close()
}
