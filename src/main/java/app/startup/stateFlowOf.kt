package app.startup

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines.flow.MutableStateFlow(value) under an invented name. */
fun <T> stateFlowOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)
