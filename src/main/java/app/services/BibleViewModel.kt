package app.services

/** The ad state store (a DRouter service) under the name the reader's view model looks it up by. */
typealias BibleViewModel = app.adstore.AdStateStore
