/*
 * Holds a countdown split into hour, minute and second, each kept as a string rather than a
 * number.
 */
package app.challenge.state

data class DevotionalCountdownTime(
    val hour: String,
    val minute: String,
    val second: String
){
    override fun toString(): String =
        "TodayNightDevotionalCountdownTime(" +
                "hour=${hour}, minute=${minute}, second=${second}" +
                ")"
}
