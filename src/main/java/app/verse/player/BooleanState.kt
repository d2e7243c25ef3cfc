package app.verse.player

/** The verse player's unlock state (the unlock action and whether the verse is locked) under another name. */
typealias BooleanState = VerseMediaUnlockAudioNowViewState

/** The state with another unlock action and locked flag. */
fun VerseMediaUnlockAudioNowViewState.copy(onClickUnlockAudioNow: Function1<*, *>, visible: Boolean) =
    VerseMediaUnlockAudioNowViewState(onClickUnlockAudioNow, visible)
