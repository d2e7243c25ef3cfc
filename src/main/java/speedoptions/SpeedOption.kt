package speedoptions

import app.player.control.PlayerMediaSpeed

/** A playback speed of the player under the name the compiled sheet lambda uses. */
typealias SpeedOption = PlayerMediaSpeed

/** The speed's label ("1.0x"). */
val PlayerMediaSpeed.label: String get() = format
