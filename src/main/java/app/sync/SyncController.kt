package app.sync

/** Something that reloads its data when the signed-in user changes. */
interface SyncController {
    suspend fun sync()
}
