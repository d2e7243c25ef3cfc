package app.verse.player

/** The verse player's unlock state (the unlock action and whether the verse is locked) under another name. */
typealias BooleanState = VerseMediaUnlockAudioNowViewState
