package versedetail

/** The loaded devotional page state (app.syvetia.state.Detail). */
typealias SyveTiaDetailViewState = app.syvetia.state.Detail
