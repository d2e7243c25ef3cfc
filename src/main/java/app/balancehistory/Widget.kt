package app.balancehistory

import app.balancehistory.WidgetStyle as BibleViewModel

/**
 * Because onClick is compared by reference, equals treats a new lambda as a different value.
 */
data class Widget(
    val style: BibleViewModel,
    val label: String,
    val value: String,
    val callback: () -> Unit,
) {
    /** The tap action, as the Java row actions read it. */
    @JvmField
    val onClick: () -> Unit = callback
}
