package session

import android.os.Bundle
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand

/** The app's controller of the media playback service (Media3's MediaController). */
typealias PlaybackPlayer = MediaController

/** Removes every media item. */
fun MediaController.clear() = clearMediaItems()

/** Disconnects from the session. */
fun MediaController.disconnect() = release()

/** Sends [command] (its extras carry the arguments) to the session. */
fun MediaController.sendCommand(command: SessionCommand) = sendCustomCommand(command, Bundle.EMPTY)
