package network

/** An HTTP request being built: its headers. */
class HeaderRequest {
    @JvmField
    val headers = LinkedHashMap<String, String>()

    fun header(name: String, value: String): HeaderRequest {
        headers[name] = value
        return this
    }
}
