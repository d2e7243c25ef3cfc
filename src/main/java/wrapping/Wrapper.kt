package wrapping

/** Wraps a [holder], handing on its value. */
class Wrapper(@JvmField val holder: Holder) {
    val value: Any? get() = holder.value
}
