package app.syvetia.state

typealias TitleBarState = SyveTiaDetailPageTopBarViewState
