package state

import androidx.compose.runtime.MutableState

/** Compose's state types with untyped values, as the compiled lambdas read them. */
typealias ReadableState = androidx.compose.runtime.State<Any?>
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
