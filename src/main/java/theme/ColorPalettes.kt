package theme

/** The app theme (colors(composer), typography), under the name compiled composables import. */
typealias ColorPalettes = app.dialog2.AppTheme
