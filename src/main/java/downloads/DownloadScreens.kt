/*
 * Draws the Bible audio download page and the my-downloads page from a single DownloadBibleVersion
 * state. The three JvmStatic entry points take the caller's Composer and change flags and run the
 * composable bodies through invokeComposable. They cast the untyped action callbacks to
 * one-argument functions, and they drop an action silently when a callback has any other shape.
 * The download page nests testament, book and chapter rows in one lazy list: each level opens from
 * the state's show flags, and check and expand taps go to the testament's own callbacks. The
 * my-downloads page lists every book of both testaments, with each chapter's status and a delete
 * button.
 */
package downloads

import amen.blessed.app.R
import amen.blessed.app.bible.internal.BibleEmptyText
import amen.blessed.app.bible.internal.BiblePageFrame
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bible.download.DownloadAction
import app.bible.download.DownloadBibleVersion
import app.bible.download.DownloadBook
import app.bible.download.DownloadChapter
import app.bible.download.DownloadClickBook
import app.bible.download.DownloadClickChapter
import app.bible.download.DownloadStatus
import app.bible.download.DownloadTestament
import app.launcher.invokeComposable
import app.model.BibleVersion
import app.navigation3.PathHelper
import downloadui.BibleViewModel
import app.dialog2.AppTheme

/**
 * The download pages' content: the download page (versions, testaments, books and chapters to
 * check, and the download button) and the my-downloads page (what is on disk or queued, with
 * delete). The lower-case members are the compiled screen lambdas' calls (explicit composer).
 */
@Suppress("UNCHECKED_CAST")
object DownloadScreens {

    /**
     * The my-downloads link navigates through PathHelper.processPath with the page path, and
     * actions reach onAction only when it is a one-argument function.
     */
    @JvmStatic
    fun downloadContent(state: DownloadBibleVersion, onAction: Any?, composer: Composer, changed: Int) =
        invokeComposable({
            // The as? cast gives null for a callback of any other shape, and the ?. call then
            // drops the action without an error.
            DownloadContent(state, onOpenMyDownloads = { PathHelper.processPath("BibleMyDownloadPage") }) { (onAction as? Function1<Any?, Any?>)?.invoke(it) }
        }, composer, changed)

    /**
     * A read-only chapter row: it has no checkbox and no delete button, so a finished download
     * shows the "done" text instead of its size.
     */
    @JvmStatic
    fun downloadItem(chapter: DownloadChapter, composer: Composer, changed: Int) =
        invokeComposable({ ChapterRow(chapter, checkable = false, onCheck = {}, onDelete = null) }, composer, changed)

    @JvmStatic
    fun myDownloadsContent(state: DownloadBibleVersion, screenActions: Any?, itemActions: Any?, composer: Composer, changed: Int) =
        invokeComposable({
            // A Delete action goes to itemActions, and every other action (choosing a version,
            // retrying) goes to screenActions; a callback of the wrong shape drops the action.
            MyDownloadsContent(state) { action ->
                val target = if (action is BibleViewModel.Action.Delete) itemActions else screenActions
                (target as? Function1<Any?, Any?>)?.invoke(action)
            }
        }, composer, changed)

    /** The download page for [state]; [onAction] gets the taps, [onOpenMyDownloads] the top bar's link. */
    @Composable
    fun DownloadContent(state: DownloadBibleVersion, onOpenMyDownloads: () -> Unit = {}, onAction: (DownloadAction) -> Unit) {
        // The frame's content lambda supplies the scope that Modifier.weight needs, so the list
        // can fill the space left between the chips and notices above and the button below.
        BiblePageFrame(
            title = stringResource(R.string.download),
            actions = {
                TextButton(onClick = onOpenMyDownloads) {
                    Text(stringResource(R.string.bible_my_downloads), color = AppTheme.colors.accent.color)
                }
            },
        ) {
            // This page offers every BibleVersion entry, while the my-downloads page offers only
            // the versions in downloadVersion.
            VersionChips(BibleVersion.entries, state.bibleVersion) { onAction(DownloadAction.SelectVersion(it)) }
            // The network notice only warns: the list and the download button stay usable while
            // isNetWork is false.
            if (!state.isNetWork) {
                Notice(stringResource(R.string.bible_download_network_failed))
            }
            // Both testaments share one lazy list that scrolls with state.listState, so the scroll
            // position belongs to the state object and not to this composition.
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = state.listState) {
                testament(state.oldTestament)
                testament(state.newTestament)
            }
            // The storage warning shows only once something is selected; with downloadSize 0, low
            // storage produces no notice.
            if (state.isStorageMemory && state.downloadSize > 0) {
                Notice(stringResource(R.string.bible_download_storage_low))
            }
            // The button works only with a non-empty selection and enough storage: downloadSize 0
            // or isStorageMemory true each disable it.
            Button(
                onClick = { onAction(DownloadAction.Download) },
                enabled = state.downloadSize > 0 && !state.isStorageMemory,
                modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp),
            ) {
                // The label shows the selection size in megabytes, dividing kilobytes by 1000; for
                // example, downloadSize 2500 reads "2.5 MB".
                Text(stringResource(R.string.bible_download_size, formatSize(state.downloadSize)))
            }
        }
    }

    /** A testament's rows; their taps run the testament's own actions (the first commit's BibleActionAdapter 14–23). */
    private fun LazyListScope.testament(testament: DownloadTestament) {
        // The header key is built from the testament name, so testament names must differ or the
        // lazy keys clash. The header row shows even while the testament is collapsed.
        item(key = "testament_" + testament.name) {
            ExpandableRow(
                title = testament.name,
                size = testament.audioSize,
                checked = testament.isCheck,
                expanded = testament.show,
                indent = 0,
                onCheck = { testament.onCheckTestament(testament.name) },
                onClick = { testament.onClickTestament(testament.name) },
            )
        }
        // A collapsed testament adds only its header row; none of its book rows are emitted.
        if (!testament.show) return
        for (book in testament.audioBookList) {
            // The click value is built once per book, outside the item lambda, and both the check
            // and the expand callbacks share it.
            val click = DownloadClickBook(testament.name, book.bookNo)
            // Book keys join the testament name and the book number, so the same book number under
            // another testament still gets its own key.
            item(key = testament.name + "_" + book.bookNo) {
                ExpandableRow(
                    title = book.bookNoAlias,
                    size = book.audioSize,
                    checked = book.isCheck,
                    expanded = book.show,
                    indent = 1,
                    onCheck = { testament.onCheckBook(click) },
                    onClick = { testament.onClickBook(click) },
                )
            }
            // Chapters appear only under an open book. Each chapter key adds the chapter number:
            // testament "OT", book "1" and chapter 3 give "OT_1_3".
            if (book.show) {
                // A chapter check goes through onCheckRadio with the testament, book and chapter;
                // onDelete is null, so no delete button shows on this page.
                items(book.audioChapterList, key = { testament.name + "_" + book.bookNo + "_" + it.chapterNo }) { chapter ->
                    ChapterRow(chapter, checkable = true, onDelete = null, onCheck = {
                        testament.onCheckRadio(DownloadClickChapter(testament.name, book.bookNo, chapter.chapterNo))
                    })
                }
            }
        }
    }

    /** The my-downloads page for [state]: each book's chapters with their state and a delete button. */
    @Composable
    fun MyDownloadsContent(state: DownloadBibleVersion, onAction: (BibleViewModel.Action) -> Unit) {
        // This frame has no top-bar actions, unlike the download page with its my-downloads link.
        BiblePageFrame(title = stringResource(R.string.bible_my_downloads)) {
            // Only the versions in downloadVersion become chips, and the one equal to bibleVersion
            // is marked selected.
            VersionChips(state.downloadVersion, state.bibleVersion) { onAction(BibleViewModel.Action.SelectVersion(it)) }
            // While offline, this page adds a Retry button that sends Action.Retry, where the
            // download page only shows a notice.
            if (!state.isNetWork) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.bible_download_network_failed), Modifier.weight(1f), color = AppTheme.colors.badge.color)
                    TextButton(onClick = { onAction(BibleViewModel.Action.Retry) }) { Text(stringResource(R.string.retry)) }
                }
            }
            // Here the storage warning depends only on isStorageMemory, without the selection
            // check the download page makes.
            if (state.isStorageMemory) {
                Notice(stringResource(R.string.insufficient_storage_downloading))
            }
            // Old-testament books come first. The show flags are ignored, so every book is listed
            // with all of its chapters.
            val books = state.oldTestament.audioBookList + state.newTestament.audioBookList
            // With no books, only the empty text shows and the early return skips the list. A book
            // with an empty chapter list still counts and gets a title row with no chapters under
            // it.
            if (books.isEmpty()) {
                BibleEmptyText(stringResource(R.string.bible_no_downloads))
                return@BiblePageFrame
            }
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                for (book in books) {
                    // These keys leave out the testament name, so book numbers must be unique
                    // across both testaments.
                    item(key = "book_" + book.bookNo) { BookTitle(book) }
                    // Chapter keys join the book and chapter numbers, for example "5_2", and never
                    // start with "book_", so they cannot collide with the title keys.
                    items(book.audioChapterList, key = { book.bookNo + "_" + it.chapterNo }) { chapter ->
                        ChapterRow(chapter, checkable = false, onCheck = {}, onDelete = {
                            onAction(BibleViewModel.Action.Delete(chapter))
                        })
                    }
                }
            }
        }
    }

    /**
     * A horizontally scrolling row of chips. A chip is selected when its version equals selected,
     * and its label is the version code in upper case.
     */
    @Composable
    private fun VersionChips(versions: List<BibleVersion>, selected: BibleVersion, onSelect: (BibleVersion) -> Unit) {
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (version in versions) {
                FilterChip(
                    selected = version == selected,
                    onClick = { onSelect(version) },
                    label = { Text(version.code.uppercase()) },
                )
            }
        }
    }

    @Composable
    private fun Notice(text: String) {
        // Warnings use the badge colour at 13sp, inset 16dp on each side.
        Text(text, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), color = AppTheme.colors.badge.color, fontSize = 13.sp)
    }

    /**
     * A testament or book row: a tap on the row calls onClick to open or close it. The checkbox
     * calls onCheck and ignores the new checked value, so the checked look changes only when the
     * state changes.
     */
    @Composable
    private fun ExpandableRow(
        title: String,
        size: Long,
        checked: Boolean,
        expanded: Boolean,
        indent: Int,
        onCheck: () -> Unit,
        onClick: () -> Unit,
    ) {
        // Start padding grows by 24dp per level: 8dp for a testament (indent 0) and 32dp for a
        // book (indent 1).
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(start = (8 + indent * 24).dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = checked, onCheckedChange = { onCheck() })
            Text(
                title,
                Modifier.weight(1f),
                color = AppTheme.colors.text.color,
                fontWeight = if (indent == 0) FontWeight.SemiBold else FontWeight.Normal,
            )
            // A size of zero or less is not shown.
            if (size > 0) Text(formatSize(size), color = AppTheme.colors.textSecondary.color, fontSize = 13.sp)
            // The arrow points up while the row is open and down while it is closed.
            Icon(
                if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                tint = AppTheme.colors.textSecondary.color,
            )
        }
    }

    /**
     * A my-downloads book header: the book's name in bold and its total size at the right.
     */
    @Composable
    private fun BookTitle(book: DownloadBook) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(book.bookNoAlias, Modifier.weight(1f), color = AppTheme.colors.text.color, fontWeight = FontWeight.SemiBold)
            Text(formatSize(book.audioSize), color = AppTheme.colors.textSecondary.color, fontSize = 13.sp)
        }
    }

    /**
     * A chapter line used on both pages: checkable adds a checkbox and raises the start padding
     * from 16dp to 56dp, and onDelete adds a delete button.
     */
    @Composable
    private fun ChapterRow(chapter: DownloadChapter, checkable: Boolean, onCheck: () -> Unit, onDelete: (() -> Unit)?) {
        Row(
            Modifier.fillMaxWidth().padding(start = if (checkable) 56.dp else 16.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (checkable) Checkbox(checked = chapter.isCheck, onCheckedChange = { onCheck() })
            Text(
                stringResource(R.string.bible_chapter_n, chapter.chapterNo),
                Modifier.weight(1f).padding(vertical = 12.dp),
                color = AppTheme.colors.text.color,
            )
            // Picks a status label from the download state, where 0 means no label. A finished
            // chapter shows its size on the download page (checkable) but "done" on the
            // my-downloads page.
            val status = when (chapter.downloadAudio) {
                DownloadStatus.Pending -> R.string.bible_download_pending
                DownloadStatus.Downloading -> R.string.bible_download_downloading
                DownloadStatus.Failed -> R.string.bible_download_failed
                DownloadStatus.DownloadSuccess -> if (checkable) 0 else R.string.bible_download_done
                DownloadStatus.IDLE -> 0
            }
            // stringResource is called only for a non-zero id; otherwise the chapter's size shows
            // in the same style.
            if (status != 0) Text(stringResource(status), color = AppTheme.colors.textSecondary.color, fontSize = 13.sp)
            else Text(formatSize(chapter.audioSize), color = AppTheme.colors.textSecondary.color, fontSize = 13.sp)
            // In this file only the my-downloads list passes a delete callback, so only that page
            // shows delete buttons.
            if (onDelete != null) {
                IconButton(onClick = onDelete) {
                    Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.delete), tint = AppTheme.colors.textSecondary.color)
                }
            }
        }
    }

    /** A size in kilobytes as megabytes with one decimal. */
    fun formatSize(kilobytes: Long): String = String.format(java.util.Locale.US, "%.1f MB", kilobytes / 1000.0)
}
