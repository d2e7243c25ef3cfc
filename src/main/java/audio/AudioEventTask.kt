package audio

/** Hands one audio event to the dispatcher's listener; kind 8 is an audio sink error. */
class AudioEventTask(
    private val dispatcher: AudioRenderer.EventDispatcher,
    private val error: Exception,
    private val kind: Int,
) : Runnable {
    override fun run() {
        dispatcher.listener?.onAudioSinkError(error)
    }
}
