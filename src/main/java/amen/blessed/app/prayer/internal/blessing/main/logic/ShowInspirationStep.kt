package amen.blessed.app.prayer.internal.blessing.main.logic

import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingController as BibleViewModel

/**
 * Prayer content is cleared before the step changes to Inspiration.
 */
fun BibleViewModel.showInspirationStep() {
    setPrayerContent(null)
    setPageState(pageState.value.copy(step = BlessingCategory.Inspiration))
}
