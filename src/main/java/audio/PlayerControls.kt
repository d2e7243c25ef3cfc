package audio

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import app.model.MediaPreference

// Player members and model copies under the names the bible audio player's actions use.

fun Player.currentItem(): MediaItem? = currentMediaItem

fun Player.currentItemIndex(): Int = currentMediaItemIndex

fun Player.skipToNext() = seekToNextMediaItem()

fun Timeline.itemCount(): Int = windowCount

/** The preference with [speed] and [repeatMode] replaced. */
fun MediaPreference.copy(speed: Float = this.speed, repeatMode: Int = this.repeatMode) = MediaPreference(speed, repeatMode)
