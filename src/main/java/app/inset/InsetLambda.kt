package app.inset

/** The app's media playback service interface (playback.PlaybackClient) under an invented name. */
typealias InsetLambda = playback.PlaybackClient
