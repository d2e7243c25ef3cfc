package config

import monitor.ConfigFetcher

/** Records that the value under a remote-config key path was used (see ConfigFetcher). */
object ConfigPathRegistry {
    fun register(path: String) = ConfigFetcher.fetch(listOf(path))
}
