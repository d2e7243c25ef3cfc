package app.ui.player

typealias MediaEndingPageViewState = SyveTiaMediaPlayerEndingPageViewState
