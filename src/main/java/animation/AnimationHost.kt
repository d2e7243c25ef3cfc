package animation

/** A host of one animation (PrayerCoroutine case 8 runs it): [animation] starts it. */
class AnimationHost(private val animation: () -> Unit) {
    companion object {
        @JvmStatic
        fun runAnimation(host: AnimationHost) = host.animation()
    }
}
