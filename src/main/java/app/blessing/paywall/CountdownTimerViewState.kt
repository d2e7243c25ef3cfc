package app.blessing.paywall

/**
 * An offer's countdown: whole [days] left, then hours, minutes, seconds and hundredths as the
 * two-digit texts the timer shows, and the buy button's text while it runs.
 */
class CountdownTimerViewState(
    val days: Int,
    val hours: String,
    val minutes: String,
    val seconds: String,
    val millis: String,
    val buttonText: String?,
)
