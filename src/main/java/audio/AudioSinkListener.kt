package audio

/** Hears an audio sink's two state flags, as `player.DelayedCallback` (mode 0) hands them on. */
interface AudioSinkListener {
    fun onStateFlagsChanged(enabled: Boolean, force: Boolean)
}
