package app.syvetia.state

/** The verse detail page's base view model under the name its subclasses extend. */
typealias BaseViewModel = SyveTiaDetailBase
