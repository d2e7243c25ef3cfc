package app.syvetia.state

/** The daily verse detail page's view model under the name the compiled coroutine bodies use. */
typealias SyveTiaStateViewModel = SyveTiaDetailViewModel
