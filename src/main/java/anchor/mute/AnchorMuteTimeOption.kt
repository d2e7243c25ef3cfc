package anchor.mute

/**
 * How long the anchor mutes a user: the four choices of the mute dialog, in the order it lists them.
 */
enum class AnchorMuteTimeOption {
    FifteenMinutes,
    AnHour,
    TwoHours,
    TillTheRoomCloses,
}
