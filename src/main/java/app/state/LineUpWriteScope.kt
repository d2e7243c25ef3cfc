package app.state

import kotlinx.coroutines.flow.MutableSharedFlow

/** Writes values to a shared flow; collectors of [values] receive each one. */
class LineUpWriteScope(val values: MutableSharedFlow<Any?> = MutableSharedFlow()) {
    suspend fun write(value: Any?) = values.emit(value)
}
