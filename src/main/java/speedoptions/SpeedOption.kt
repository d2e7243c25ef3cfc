package speedoptions

import app.player.control.PlayerMediaSpeed

/** A playback speed of the player under the name the compiled sheet lambda uses. */
typealias SpeedOption = PlayerMediaSpeed
