/*
 * Clears prayer content, then switches the page step to Prayer.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic


fun BlessingController.showPrayerStep() {
    setPrayerContent(null)
    setPageState(pageState.value.copy(step = BlessingCategory.Prayer))
}
