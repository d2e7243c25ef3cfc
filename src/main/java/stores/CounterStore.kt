package stores

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A counter with its on/off flag, kept for the process. */
object CounterStore {
    @JvmField
    val tag: String = "CounterStore"

    @JvmField
    val flag: MutableState<Any?> = mutableStateOf(false)

    @JvmField
    val count: MutableState<Any?> = mutableStateOf(0L)
}
