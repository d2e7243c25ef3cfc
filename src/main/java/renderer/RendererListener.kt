package renderer

/** Hears a renderer's two flags, as `player.DelayedCallback` (its other modes) hands them on. */
interface RendererListener {
    fun onFlagsChanged(enabled: Boolean, force: Boolean)
}
