package app.picker

/** How a picker's wheels draw their divider lines: FILL draws them across the whole wheel. */
enum class DividerStyle {
    FILL,
}
