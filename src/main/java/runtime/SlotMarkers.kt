package runtime

/** Composer.Empty, the value of a slot nothing was remembered in. */
object SlotMarkers {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
