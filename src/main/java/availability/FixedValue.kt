package availability

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A state that holds [value] from the start. */
fun FixedValue(value: Boolean): MutableState<Boolean> = mutableStateOf(value)
