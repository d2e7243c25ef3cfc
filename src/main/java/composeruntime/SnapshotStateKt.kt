package composeruntime

import androidx.compose.runtime.MutableState

/** Compose snapshot state (androidx.compose.runtime.SnapshotStateKt) called the compiled way. */
object SnapshotStateKt {
    @JvmStatic fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
