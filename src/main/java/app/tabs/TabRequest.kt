package app.tabs

/** A main-page tab to switch to. */
typealias TabRequest = maintab.MainTab
