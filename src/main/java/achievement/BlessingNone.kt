package achievement

/** A record save that earned nothing. */
data object BlessingNone : BlessingBase()
