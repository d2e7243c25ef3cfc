package playback

/** The app's media playback as a page sees it, looked up through DependencyResolver. */
interface PlaybackClient {
    /** Stops whatever the app's media player is playing. */
    fun clearPlayback()
}
