package amen.blessed.app.prayer.internal.blessing.main.logic

/** The daily blessing page's view model, as its mood check-in task names it. */
typealias EmotionCheckIn = BlessingController
