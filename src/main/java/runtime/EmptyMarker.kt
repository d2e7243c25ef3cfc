package runtime

/** Composer.Empty, the value of a slot nothing was remembered in. */
object EmptyMarker {
    @JvmField
    val VALUE: Any = androidx.compose.runtime.Composer.Empty

    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
