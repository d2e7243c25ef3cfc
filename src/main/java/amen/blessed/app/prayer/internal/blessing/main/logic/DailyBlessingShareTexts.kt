package amen.blessed.app.prayer.internal.blessing.main.logic

/** The two texts of a shared verse image: the verse and its code. */
class DailyBlessingShareTexts(val inspirationContent: String, val prayerContent: String)
