package app.blessing.detail2

/** The detail page's top bar (its font icon opens the font-size dialog) as the view model names it. */
typealias FontSettingsDialog = DailyBlessingDetailPageTopBarViewState
