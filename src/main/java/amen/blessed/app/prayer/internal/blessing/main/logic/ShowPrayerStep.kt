package amen.blessed.app.prayer.internal.blessing.main.logic

import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingController as BibleViewModel

/**
 * Entering the Prayer step also starts with cleared prayer content.
 */
fun BibleViewModel.showPrayerStep() {
    setPrayerContent(null)
    setPageState(pageState.value.copy(step = BlessingCategory.Prayer))
}
