package app.layout

/** The unit of a packed TextUnit (bits 32-39 of its long): none, sp or em. */
enum class FontSizeType { Unspecified, Sp, Em }
