package app.playback

// kotlin.Unit under an invented name; as an expression the alias stands for the Unit object.
typealias Unit = kotlin.Unit
