package status

/** Something that shows the current connection status again when asked. */
interface ConnectionStatusUpdater {
    fun updateConnectionStatus()
}
