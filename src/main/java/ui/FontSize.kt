package ui

/** A font size. */
interface FontSize
