package audio

import android.os.Handler

/** Media3's audio renderer, with the dispatcher of its events to the listener. */
interface AudioRenderer {
    val eventDispatcher: EventDispatcher

    class EventDispatcher(@JvmField val handler: Handler?, @JvmField val listener: Listener?)

    fun interface Listener {
        fun onAudioSinkError(error: Exception)
    }
}
