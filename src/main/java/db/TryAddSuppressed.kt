package db

/** Adds [other] as suppressed to this exception, unless it is this very exception. */
fun Throwable.tryAddSuppressed(other: Throwable) {
    if (other !== this) addSuppressed(other)
}
