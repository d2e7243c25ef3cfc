package app.chat.resources

/** Holds a resource until [release] closes it. */
class ResourceHolder(private var resource: AutoCloseable?) {
    fun release() {
        resource?.close()
        resource = null
    }
}
