package social

/** A profile page's counts: followers and following. */
class FrStatsState(val followers: Int, val following: Int)
