package app.startup

import kotlinx.coroutines.flow.MutableSharedFlow

/** kotlinx.coroutines.flow.MutableSharedFlow under the name the code uses. */
typealias CoroutineJob = MutableSharedFlow<Any?>
