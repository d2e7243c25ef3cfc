package app.bible

/** The reader's audio layer (it follows the chapter audio's playing state) under the name the compiled actions use. */
typealias PlaybackListener = PlayerViewModel
