/*
 * Applies a new Bible version to the reader on the main dispatcher, doing nothing when it is
 * already current, and resets loading flags, pages and chapter ranges before reloading.
 */
package app.bible

import app.model.BibleVersion
import app.api.BaseViewModel.Companion.resetLoadingFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BibleReaderViewModel.FontSettingUpdate(
    fontSetting: BibleVersion
) {
    withContext(Dispatchers.Main.immediate) {
        applyFontSetting(this@FontSettingUpdate, fontSetting)
    }
}

private suspend fun applyFontSetting(
    vm: BibleReaderViewModel,
    fontSetting: BibleVersion
) {
    val state = vm
    if (state.getPageViewState().bibleVersion == fontSetting) return

    resetLoadingFlags(vm)
    vm.refreshPages()
    vm.loadChapterRanges()

    val loading = vm.loadState.value
    if (loading.loading) {
        // Ensures loading is off before the reload starts.
        vm.loadState.value = loading.copy(loading = false)
    }

    // Read before the reload so the reload gets the reader's prior position.
    val currentPosition = vm.currentBookPosition()

    withContext(Dispatchers.Main.immediate) {
        vm.reloadWithFontSetting(fontSetting, currentPosition)
    }

    vm.finishFontUpdate()
}
