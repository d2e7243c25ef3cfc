package app.audience

/** Loads the host's next live (see [loadRoom]). */
suspend fun AudienceLineUpViewModel.loadNextLive(): Any? = loadRoom()
