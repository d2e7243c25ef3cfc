package app.audience

/**
 * A success result carrying the next live, typed as an exception subclass.
 */
data class Success(
  val nextLive: AnchorLive,
) : UnexpectedStateException()
