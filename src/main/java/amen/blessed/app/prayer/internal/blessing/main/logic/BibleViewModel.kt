package amen.blessed.app.prayer.internal.blessing.main.logic

/** The daily blessing page's view model, as the page's activity, factory and actions name it. */
typealias BibleViewModel = BlessingController
