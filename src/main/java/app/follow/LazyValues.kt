package app.follow

/** The lazy value (computed on first read). */
fun <T> Lazy<T>.getValue(): T = value
