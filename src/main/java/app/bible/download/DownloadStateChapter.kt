package app.bible.download

import android.os.Environment
import android.os.StatFs

/**
 * Rebuilds the download page's lists (the compiled download task, case 1): with [refresh] from the
 * version's full book structure, otherwise from the shown lists, whose checked chapters then go to
 * the download queue.
 */
suspend fun emitStateChapter(viewModel: BibleDownloadViewModel, refresh: Boolean) {
    TaskCoroutine(viewModel, refresh, 1).invokeSuspend(Unit)
}

/**
 * Checks or unchecks one chapter; its book and testament count as checked when all their entries
 * are, and the selected size and the low-storage flag are worked out again over both testaments.
 */
internal suspend fun BibleDownloadFragment.filterChapter(click: DownloadClickChapter) {
    val state = repository.value
    var downloadSize = 0L

    fun update(testament: DownloadTestament): DownloadTestament {
        val books = testament.audioBookList.map { book ->
            val clicked = testament.name == click.testament && book.bookNo == click.bookNo
            val chapters = if (clicked) {
                book.audioChapterList.map { chapter ->
                    if (chapter.chapterNo == click.chapterNo) chapter.copy(isCheck = !chapter.isCheck) else chapter
                }
            } else {
                book.audioChapterList
            }
            chapters.filter { it.isCheck }.forEach { downloadSize += it.audioSize }
            if (clicked) book.copy(audioChapterList = chapters, isCheck = chapters.all { it.isCheck }) else book
        }
        return testament.copy(audioBookList = books, isCheck = books.all { it.isCheck })
    }

    val oldTestament = update(state.oldTestament)
    val newTestament = update(state.newTestament)
    val path = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        Environment.getExternalStorageDirectory().absolutePath
    } else {
        ""
    }
    val available = if (path.isEmpty()) 0L else StatFs(path).let { it.availableBlocksLong * it.blockSizeLong }
    repository.emit(
        state.copy(
            oldTestament = oldTestament,
            newTestament = newTestament,
            downloadSize = downloadSize,
            isStorageMemory = available / 1000 - downloadSize <= 102400,
        )
    )
}
