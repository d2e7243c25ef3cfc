package amen.blessed.app.prayer.internal.blessing.main.logic

/** A listed option chosen on a question page, as the question logic names it. */
typealias NormalTextState = Normal
