package members

/** Avatar frames: a frame's image URL, or null where the user wears none (no or a blank frame). */
object FrameUrls {
    fun urlOf(frame: String?): String? = frame?.trim()?.takeIf { it.isNotEmpty() }
}
