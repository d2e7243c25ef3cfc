package app.verse

/** The devotional's loaded verse, as the compiled screen content draws its body and its action bar. */
typealias VerseDetailState = app.syvetia.state.SyveTiaDetail
typealias VerseActionState = app.syvetia.state.SyveTiaDetail

/** The verse's share sheets' state: the image sheet, then the link sheet. */
typealias VerseImageState = app.share.SyveTiaShareDialogViewState
typealias VerseShareState = app.share.SyveTiaShareDialogViewState
