package amen.blessed.app.prayer.internal.blessing.main.logic

/** The daily blessing page's view model, as the amen's report (BlessingLogicCoroutine2) names it. */
typealias BlessingMainViewModel = BlessingController
