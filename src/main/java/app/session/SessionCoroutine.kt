package app.session

/** A session that loads its state again each time the signed-in user changes. */
interface SessionCoroutine {
    suspend fun refresh()
}
