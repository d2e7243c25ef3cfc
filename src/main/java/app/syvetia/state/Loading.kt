package app.syvetia.state

typealias Loading = SyveTiaLoadingState
