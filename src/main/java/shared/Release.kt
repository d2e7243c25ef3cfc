package shared

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the state flows that compiled code asks for (kotlinx's MutableStateFlow). */
object Release {
    @JvmStatic
    fun createStateFlow(value: Any?): UiStateFlow = MutableStateFlow(value)
}
