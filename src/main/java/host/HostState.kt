package host

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** A host of a slot over its content: shows [placeholder] in the slot until released. */
class HostState(val placeholder: @Composable () -> Unit) {
    var released by mutableStateOf(false)
        private set

    fun release() {
        released = true
    }
}

object HostDefaults {
    /** An empty slot. */
    val placeholder: @Composable () -> Unit = {}
}

/** [content], and over it the [host]'s placeholder while the [slot] holds something. */
@Composable
fun HostLayout(modifier: Modifier, slot: MutableState<Any?>, content: @Composable () -> Unit, host: HostState) {
    Box(modifier) {
        content()
        if (slot.value != null && !host.released) host.placeholder()
    }
}
