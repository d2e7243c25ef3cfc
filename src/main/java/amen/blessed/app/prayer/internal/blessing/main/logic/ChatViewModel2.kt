package amen.blessed.app.prayer.internal.blessing.main.logic

/** The page-finished update (a fresh value each time) under the name the view model uses. */
typealias ChatViewModel2 = FinishPage
