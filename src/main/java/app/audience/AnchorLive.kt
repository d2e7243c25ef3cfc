package app.audience

/** The anchor's next scheduled live. */
  data class AnchorLive(
    val roomId: String,
    val scheduleId: Long,
    val anchorAvatar: String?,
    val nextLiveTime: String,
  )
