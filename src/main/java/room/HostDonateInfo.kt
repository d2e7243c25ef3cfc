package room

/** What the donate card under the pinned-comments dialog shows: the host's avatar and the gift's price. */
data class HostDonateInfo(
    val avatar: String,
    val giftPrice: String,
)
