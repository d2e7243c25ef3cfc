package monitor

/** The remote-config keys whose values a page has used, in the order they were used. */
object ConfigFetcher {
    val pendingKeys = mutableListOf<String>()

    /** Records that the values of [keys] were used. */
    fun fetch(keys: List<String>) {
        pendingKeys.addAll(keys)
    }
}
