package app.lantaren

/** Whether the page that plays a gift's video is resumed: the video plays only then. */
data class GiftPlayerInfo(val isPlayerResumed: Boolean)
