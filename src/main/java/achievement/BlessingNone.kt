package achievement

/** A save that unlocked nothing, or that failed. */
data object BlessingNone : BlessingBase()
