/*
 * Handles a tap on a whole testament in the download list by building a new download state from
 * repository.value and emitting it once. filterTestamentChapters flips the tapped testament's
 * check mark and pushes it onto every book and chapter of that testament. It totals the size of
 * checked chapters in both testaments and recomputes the low-storage flag the same way as for book
 * taps. setTestamentChecked only flips the testament's show flag, and TestamentFilterCoroutine
 * picks between them by its variant.
 */
package app.bible.download

import amen.blessed.app.R
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import app.api.BaseViewModel.Companion.getStringSafe
import app.bible.SuspendBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The tapped testament is found by comparing its name field with testamentName, whereas
 * setTestamentChecked compares testamentName with the localized old testament string.
 */
internal suspend fun BibleDownloadFragment.filterTestamentChapters(testamentName: String) {
    val st = repository.value
    var dSize = 0L
    var ot = st.oldTestament
    var nt = st.newTestament
    val otIsClickedTestament = ot.name == testamentName
    if (otIsClickedTestament)
        ot = ot.copy(isCheck = !ot.isCheck)
    ot.audioBookList.forEach { book ->
        if (otIsClickedTestament)
            // Books and chapters are changed in place through their isCheck properties, not
            // replaced with copies as in filterBooks.
            book.isCheck = ot.isCheck
        book.audioChapterList.forEach { chapter ->
            if (otIsClickedTestament)
                chapter.isCheck = ot.isCheck
            // Every checked chapter counts, tapped or not, so dSize covers the whole selection of
            // both testaments.
            if (chapter.isCheck)
                dSize += chapter.audioSize
        }
    }
    val ntIsClickedTestament = nt.name == testamentName
    if (ntIsClickedTestament)
        nt = nt.copy(isCheck = !nt.isCheck)
    nt.audioBookList.forEach { book ->
        if (ntIsClickedTestament)
            book.isCheck = nt.isCheck
        book.audioChapterList.forEach { chapter ->
            if (ntIsClickedTestament)
                chapter.isCheck = nt.isCheck
            if (chapter.isCheck)
                dSize += chapter.audioSize
        }
    }
    var available: Long = 0
    var sdPath: String? = ""
    val sdcardExist = Environment.getExternalStorageState() == Environment
        .MEDIA_MOUNTED
    if (sdcardExist) {
        sdPath = Environment.getExternalStorageDirectory().absolutePath
    }
    if (!TextUtils.isEmpty(sdPath)) {
        val fs = StatFs(sdPath)
        val blockSize = fs.blockSizeLong
        available = fs.availableBlocksLong * blockSize
    }
    // Storage is low when free space (in KB) minus the selected download size is at most 102400
    val newState = st.copy(
        oldTestament = ot, newTestament = nt, downloadSize = dSize,
        isStorageMemory = ((available / 1000) - dSize) <= 102400
    )

    repository.emit(newState)
}
internal suspend fun BibleDownloadFragment.setTestamentChecked(testamentName: String) {
    val state = repository.value
    // Any name other than the localized old testament string selects the new testament.
    var book = if (testamentName == getStringSafe(R.string.old_testament))
        state.oldTestament
    else
        state.newTestament

    book =  book.copy(show = !book.show)

    val newState =
        if (testamentName == getStringSafe(R.string.old_testament))
            state.copy(
                oldTestament = book
            )
        else
            state.copy(
                newTestament = book
            )
    repository.emit(newState)

}

/**
 * The testament (by its shown name) taps of the download page as a coroutine block: [variant] 1 opens or closes it
 * (setTestamentChecked), 0 checks or unchecks it (filterTestamentChapters). [completion] is unused.
 */
class TestamentFilterCoroutine(
    val viewModel: BibleDownloadFragment,
    val click: String,
    completion: Continuation<*>?,
    val variant: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        if (variant == 1) viewModel.setTestamentChecked(click) else viewModel.filterTestamentChapters(click)
        return Unit
    }
}
