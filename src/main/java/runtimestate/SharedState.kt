package runtimestate

import androidx.compose.runtime.mutableStateOf

/** A value several parts of a page share: the option chosen last. */
class SharedState {
    val selected = mutableStateOf<Any?>(null)
}
