package home

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.MutableStateFlow

/** Reads the source's current value (a Compose state) for the snapshot flow that mirrors it into [flag]. */
class HomeFlagReader(private val source: Any?, private val flag: MutableStateFlow<*>) : () -> Any? {
    override fun invoke(): Any? = (source as State<*>).value
}
