package app.balancehistory


/**
 * Because onClick is compared by reference, equals treats a new lambda as a different value.
 */
data class Widget(
    val style: WidgetStyle,
    val label: String,
    val value: String,
    val callback: () -> Unit,
) {
    /** The tap action, as the Java row actions read it. */
    @JvmField
    val onClick: () -> Unit = callback
}
