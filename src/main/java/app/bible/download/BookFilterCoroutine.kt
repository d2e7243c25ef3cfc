/*
 * Handles a tap on a single book in the download list by building a new download state from
 * repository.value and emitting it once. filterBooks flips the check mark of the tapped book and
 * of all its chapters. It then recomputes the total size of checked chapters, whether each
 * testament counts as fully checked, and a low-storage flag from free space on external storage.
 * filterBooksByTestament only flips the tapped book's show flag, and BookFilterCoroutine picks one
 * of the two by its variant.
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
 * Book and chapter lists are copied with toMutableList before entries are replaced, so the state
 * read at the start is left unchanged and only the new copies go into the emitted state.
 */
internal suspend fun BibleDownloadFragment.filterBooks(click: DownloadClickBook) {
    var downloadSize = 0L


    val state = repository.value
    val oldTestamentState = state.oldTestament
    val newTestamentState = state.newTestament
    val ot = oldTestamentState.audioBookList.toMutableList()
    var countOt = 0
    ot.forEachIndexed { indexBook, element ->
        val chaptersOT = element
        val ch = chaptersOT.audioChapterList.toMutableList()
        ch.forEachIndexed { indexChapter, chapter ->
            if (click.bookNo == chaptersOT.bookNo) {
                // Chapters take the inverse of the book's old check, so tapping a checked book
                // clears every chapter and tapping an unchecked one checks them all, whatever each
                // chapter held before.
                val audio = chapter.copy(isCheck = !chaptersOT.isCheck)

                ch[indexChapter] = audio
                if (audio.isCheck)
                    downloadSize += chapter.audioSize
            } else {
                if (chapter.isCheck)
                    downloadSize += chapter.audioSize
            }
        }
        if (click.bookNo == chaptersOT.bookNo) {
            val ba = chaptersOT.copy(
                audioChapterList = ch,
                isCheck = !chaptersOT.isCheck
            )

            ot[indexBook] = ba
            // countOt counts books that are checked after the toggle; for example, with 3 books of
            // which 2 are checked, tapping the third gives 3, which equals the list size, so the
            // testament is marked checked.
            if (ba.isCheck) countOt++
        } else {
            if (chaptersOT.isCheck)
                countOt++
        }
    }
    val nt = newTestamentState.audioBookList.toMutableList()
    var countNt = 0
    nt.forEachIndexed { indexBook, element ->
        val chaptersNT = element
        val chNT = chaptersNT.audioChapterList.toMutableList()
        chNT.forEachIndexed { indexChapterNt, chNt ->
            if (click.bookNo == chaptersNT.bookNo) {
                val audio = chNt.copy(isCheck = !chaptersNT.isCheck)
                chNT[indexChapterNt] = audio
                if (audio.isCheck)
                    downloadSize += chNt.audioSize
            } else {
                if (chNt.isCheck)
                    downloadSize += chNt.audioSize
            }
        }
        if (click.bookNo == chaptersNT.bookNo) {
            val bannt = chaptersNT.copy(
                audioChapterList = chNT,
                isCheck = !chaptersNT.isCheck
            )

            nt[indexBook] = bannt
            if (bannt.isCheck) countNt++
        } else {
            if (chaptersNT.isCheck)
                countNt++
        }
    }
    val newOldTestament =
        oldTestamentState.copy(
            audioBookList = ot,
            isCheck = countOt == oldTestamentState.audioBookList.size
        )
    val newNewTestament =
        newTestamentState.copy(
            audioBookList = nt,
            isCheck = countNt == newTestamentState.audioBookList.size
        )

    var available: Long = 0
    var sdPath: String? = ""
    val sdcardExist = Environment.getExternalStorageState() == Environment
        .MEDIA_MOUNTED
    // If external storage is not mounted, sdPath stays empty, StatFs is skipped and available
    // stays 0.
    if (sdcardExist) {
        sdPath = Environment.getExternalStorageDirectory().absolutePath
    }
    if (!TextUtils.isEmpty(sdPath)) {
        val fs = StatFs(sdPath)
        val blockSize = fs.blockSizeLong
        // available is in bytes; for example, 500,000,000 bytes become 500,000 in the check below,
        // and with a downloadSize of 400,000 the 100,000 left is at most 102400, so
        // isStorageMemory is true.
        available = fs.availableBlocksLong * blockSize
    }

    // Storage is low when free space (in KB) minus the selected download size is at most 102400
    val emm = state.copy(
        oldTestament = newOldTestament,
        newTestament = newNewTestament,
        downloadSize = downloadSize,
        isStorageMemory = ((available / 1000) - downloadSize) <= 102400
    )
    repository.emit(emm)

}
internal suspend fun BibleDownloadFragment.filterBooksByTestament(click: DownloadClickBook) {
    val state = repository.value

    // Any testament text other than the localized old testament string selects the new testament.
    val book = if (click.testament == getStringSafe(R.string.old_testament))
        state.oldTestament
    else
        state.newTestament

    val books = book.audioBookList.toMutableList()
    val bookIndex = books.indexOfFirst {
        (it.bookNo == click.bookNo)
    }
    // If no book has the tapped bookNo, nothing is emitted and the state stays as it was.
    if (bookIndex != -1 && bookIndex < books.size) {
        val newBook = books[bookIndex]
        books[bookIndex] = newBook.copy(show = !newBook.show)

        val newStateBook = book.copy(
            audioBookList = books
        )


        val newState =
            if (click.testament == getStringSafe(R.string.old_testament))
                state.copy(
                    oldTestament = newStateBook
                )
            else
                state.copy(
                    newTestament = newStateBook
                )

        repository.emit(newState)
    }
}

/**
 * The book taps of the download page as a coroutine block: [variant] 1 opens or closes it
 * (filterBooksByTestament), 0 checks or unchecks it (filterBooks). [completion] is unused.
 */
class BookFilterCoroutine(
    val viewModel: BibleDownloadFragment,
    val click: DownloadClickBook,
    completion: Continuation<*>?,
    val variant: Int,
) : SuspendBlock() {
    /**
     * Suspends until the chosen handler has finished and returns Unit whichever variant ran.
     */
    override suspend fun run(scope: CoroutineScope): Any? {
        if (variant == 1) viewModel.filterBooksByTestament(click) else viewModel.filterBooks(click)
        return Unit
    }
}
