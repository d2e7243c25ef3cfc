package app.lantaren

/**
 * The room engine's six network qualities collapsed to four (see RoomEventDispatcher).
 */
enum class NetworkQualityLevel {
    Good,
    Normal,
    Bad,
    Offline,
}
