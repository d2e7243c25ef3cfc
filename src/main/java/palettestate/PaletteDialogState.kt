package palettestate

/** The highlight colour dialog state under the name the compiled screen lambdas use. */
typealias PaletteDialogState = highlightdialog.HighlightDialogState
