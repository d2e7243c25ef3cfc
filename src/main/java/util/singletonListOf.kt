package util

/** A read-only list holding just the receiver. */
fun <T> T.singletonListOf(): List<T> = listOf(this)
