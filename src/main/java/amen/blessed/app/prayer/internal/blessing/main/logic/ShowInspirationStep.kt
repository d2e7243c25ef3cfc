/*
 * Clears prayer content, then switches the page step to Inspiration.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic


fun BlessingController.showInspirationStep() {
    setPrayerContent(null)
    setPageState(pageState.value.copy(step = BlessingCategory.Inspiration))
}
