package app.pointer

import androidx.compose.runtime.State
import app.geometry.PackedPoint

/** A pending pointer position ([state], a packed point) and the [owner] that resolves it. */
class PendingHolder(@JvmField val state: State<PackedPoint>, @JvmField val owner: Owner) {
    /** Turns a packed position into what the pointer points at. */
    fun interface Owner {
        fun resolve(raw: Long): Any?
    }
}
