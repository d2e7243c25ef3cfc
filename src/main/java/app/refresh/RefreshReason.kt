package app.refresh

/** Why a refresh of the launch data runs. */
enum class RefreshReason {
    LAUNCH_INITIAL_REFRESH
}
