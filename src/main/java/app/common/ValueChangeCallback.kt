package app.common

/** A suspending action a button of the messages list starts (a reload). */
fun interface ValueChangeCallback {
    suspend fun invoke()
}
