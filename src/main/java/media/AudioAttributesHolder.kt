package media

import android.media.AudioAttributes

/** Media3's wrapper of the platform audio attributes. */
class AudioAttributesHolder(@JvmField val audioAttributes: AudioAttributes, @JvmField val flags: Int)
