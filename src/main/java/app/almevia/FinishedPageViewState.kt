package app.almevia

typealias FinishedPageViewState = SyveTiaFinishedPageViewState
