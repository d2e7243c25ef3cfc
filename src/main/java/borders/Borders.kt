package borders

/** Modifier.border with a brush ([BorderModifiers]) under the name the room cards use. */
typealias Borders = BorderModifiers
