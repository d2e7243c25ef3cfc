package app.font

/** Text size of the widget text style (TextStyle2), in sp. */
data class FontSize(val value: Float)
