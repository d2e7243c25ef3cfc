package loading

import app.navigation.LoadFinishedState

/** A paged list's "all loaded" state (app.navigation.LoadFinishedState) under the name compiled code compares with. */
@JvmField
val LoadFinished: LoadFinishedState = LoadFinishedState.instance
