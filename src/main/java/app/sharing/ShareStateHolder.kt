package app.sharing

import kotlinx.coroutines.CoroutineScope

/** The scope the share view model's sharing runs in. */
class ShareStateHolder(val scope: CoroutineScope)
