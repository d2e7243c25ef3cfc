package app.util

/** The product ids [keys] as a set. */
fun keysOf(vararg keys: String): Set<String> = keys.toSet()
