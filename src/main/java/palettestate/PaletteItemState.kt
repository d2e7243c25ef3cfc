package palettestate

/** A highlight colour swatch under the name the compiled screen lambdas use. */
typealias PaletteItemState = app.bible.BibleHighlightColor
