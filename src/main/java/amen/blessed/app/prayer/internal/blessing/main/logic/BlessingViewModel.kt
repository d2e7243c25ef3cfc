package amen.blessed.app.prayer.internal.blessing.main.logic

/** The daily blessing page's view model, as its ad and page-change tasks name it. */
typealias BlessingViewModel = BlessingController
