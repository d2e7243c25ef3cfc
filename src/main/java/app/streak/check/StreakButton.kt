/*
 * Pairs a button label with the action run when the button is tapped.
 */
package app.streak.check

data class StreakButton(
    val text: String,
    val onClick: () -> Unit,
)
