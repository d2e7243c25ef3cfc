package amen.blessed.app.prayer.internal.blessing.main.logic

/** The cached blessing of the day, as the report step names it. */
internal typealias ReusedBlessingState = Reuse
