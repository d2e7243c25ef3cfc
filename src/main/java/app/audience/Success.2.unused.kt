package app.audience

// A second class app.audience.Success (a loaded next live) that R8 left beside the bill state's Success; the program uses its copy NextLiveFound (NextLiveResult.kt), so this one stays out of the build

/**
 * A success result carrying the next live, typed as an exception subclass.
 */
data class Success(
  val nextLive: AnchorLive,
) : UnexpectedStateException()
