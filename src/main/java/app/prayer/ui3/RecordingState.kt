package app.prayer.ui3

/**
 * Steps of the prayer page, in order: waiting for the guided prayer's text, waiting for the user
 * to start recording, recording, and recording finished (the ending screen).
 */
enum class RecordingState {
    WaitPrayer,
    WaitRecord,
    Recording,
    RecordFinished,
}
