package amen.blessed.app.prayer.internal.blessing.main.logic

/** A step of the daily blessing page, as the mood check-in names it. */
typealias CheckInStep = BlessingCategory
