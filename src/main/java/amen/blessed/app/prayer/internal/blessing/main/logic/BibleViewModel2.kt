package amen.blessed.app.prayer.internal.blessing.main.logic

/** The daily blessing page's view model, as SwitchingSuspendLambda case 0 (the AI text shown after 300 ms) names it. */
typealias BibleViewModel2 = BlessingController
