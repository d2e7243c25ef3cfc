package ui

/** One step of a scale of font sizes. */
interface FontSizeStep : FontSize
