package app.bible.download

/**
 * Rebuilds the download page's lists (the compiled download task, case 1): with [refresh] from the
 * version's full book structure, otherwise from the shown lists, whose checked chapters then go to
 * the download queue.
 */
suspend fun emitStateChapter(viewModel: BibleDownloadViewModel, refresh: Boolean) {
    TaskCoroutine(viewModel, refresh, 1).invokeSuspend(Unit)
}
