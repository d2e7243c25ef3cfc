package app.prayer.detail

/** The page showing a prayer's detail, closed when the detail asks to. */
interface PrayerDetailHost {
    fun onDismiss()
}
