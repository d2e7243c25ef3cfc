package app.admin.viewstate

/** A duration the admin dialog offers (mute time, shutdown countdown), in minutes. */
data class TimeOption(val minutes: Int)
