package app.syvetia.state

/** The page's Ask Bebe actions: the block's visibility and a question's click. */
typealias SyveTiaDetailActions = SyveTiaAskBebeViewState
