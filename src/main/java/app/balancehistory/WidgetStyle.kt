package app.balancehistory

/**
 * How a row of the order detail dialog shows its value: plain text, a coin amount, a tappable
 * value, or an image loaded from the value's URL.
 */
enum class WidgetStyle {
    Normal,
    Money,
    Click,
    Icon,
}
