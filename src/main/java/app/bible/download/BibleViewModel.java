/*
 * Download screen model that builds, for one Bible version, the list of audio chapters still to
 * fetch, and that removes a single chapter's file and tracking entries. emitDownloadStatus walks
 * both testaments of a DownloadBibleStructure, marks chapters as downloaded or pending, sums audio
 * sizes per book and per testament, and emits a copy of the current DownloadBibleVersion through
 * the repository state flow. deleteCachedVerse changes BibleDownloadManager's shared static
 * collections, so every user of that manager sees the removal.
 */
package app.bible.download;

import androidx.lifecycle.ViewModelKt;

import app.api.BaseViewModel;
import amen.blessed.app.prayer.internal.blessing.main.logic.MultiStepSuspendLambda;
import app.handlers.ClickHandler;
import app.model.BibleVersion;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.util.UiHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import z9.u2bfu2bf_2;

public class BibleViewModel extends BibleDownloadFragment {
    /**
     * The lazy value is created on first access from a ClickHandler bound to this instance.
     */
    public final Lazy bibleState = UiHelpers.createLazy(new ClickHandler(this));

    public BibleViewModel() {
        // The constructor passes a MultiStepSuspendLambda for this model to the z9 helper, with
        // the model's viewModelScope as the scope.
        u2bfu2bf_2.ʽʽ(ViewModelKt.getViewModelScope(this), null, null, new MultiStepSuspendLambda(this), 3);
    }

    public static final void deleteCachedVerse(BibleViewModel bibleViewModel, DownloadChapter downloadChapter, BibleVersion bibleVersion) {
        BibleDownloadManager bibleDownloadManager = BibleDownloadManager.INSTANCE;
        File bibleAudioDir = BibleDownloadManager.getBibleAudioDir(BaseViewModel.getApp(), bibleVersion);
        // The path is the version's audio directory plus a name built from the version, book
        // number and chapter number, so it only matches files stored under that same naming.
        String buildFileName = BibleDownloadManager.buildFileName(bibleVersion, downloadChapter.getBookNo(), downloadChapter.getChapterNo());
        File file = new File(bibleAudioDir, buildFileName);
        // A missing file is not treated as an error, and the tracking entries below are removed
        // either way.
        if (file.exists()) {
            file.delete();
        }
        // The chapter is dropped from all four of the manager's collections, whether or not a file
        // existed.
        BibleDownloadManager.downloadList.remove(downloadChapter);
        BibleDownloadManager.downloadError.remove(downloadChapter);
        BibleDownloadManager.allDownloads.remove(downloadChapter);
        // Only this chapter's entry is removed from the pending queue.
        BibleDownloadManager.pendingQueue.remove(downloadChapter);
    }

    public static final void emitDownloadStatus(BibleViewModel bibleViewModel, DownloadBibleStructure downloadBibleStructure, HashMap hashMap, BibleVersion bibleVersion, SuspendLambda suspendLambda) {
        MutableStateFlow uiStateFlow = bibleViewModel.repository;
        // The current value must be a DownloadBibleVersion, and its testaments are the base for
        // the copies emitted at the end.
        DownloadBibleVersion downloadBibleVersion = (DownloadBibleVersion) uiStateFlow.getValue();
        DownloadTestament oldTestament = downloadBibleVersion.getOldTestament();
        DownloadTestament newTestament = downloadBibleVersion.getNewTestament();
        ArrayList oldTestamentBooks = new ArrayList();
        Iterator oldBookIterator = downloadBibleStructure.getOldTestament().getAudioBookList().iterator();
        long oldTestamentSize = 0;
        while (oldBookIterator.hasNext()) {
            DownloadBook downloadBook = (DownloadBook) oldBookIterator.next();
            ArrayList chapters = new ArrayList();
            // hashMap maps a book number to the chapter numbers already known as downloaded. With
            // a null map, or a book that has no entry, every chapter falls through to
            // BibleDownloadManager.getDownloadStatus.
            ArrayList downloadedChapters = hashMap != null ? (ArrayList) hashMap.get(downloadBook.getBookNo()) : null;
            Iterator chapterIterator = downloadBook.getAudioChapterList().iterator();
            long bookSize = 0;
            while (chapterIterator.hasNext()) {
                // Each chapter is first copied with the book's number and alias, Pending status
                // and the given version, so the lookup and the emitted list carry these values.
                DownloadChapter downloadChapter = DownloadChapter.copy$default((DownloadChapter) chapterIterator.next(), downloadBook.getBookNo(), downloadBook.getBookNoAlias(), DownloadStatus.Pending, bibleVersion, false, 12);
                // Example: a book has chapters 1, 2 and 3 of audio size 10, 20 and 30, with map
                // entry [1]. Chapter 1 adds 10 and is listed as DownloadSuccess. If the manager
                // reports chapter 2 as DownloadSuccess, it is left out and adds nothing. Chapter 3
                // is still pending and adds 30, so bookSize is 40 with two chapters listed.
                if (downloadedChapters != null && downloadedChapters.contains(downloadChapter.getChapterNo())) {
                    bookSize = downloadChapter.getAudioSize() + bookSize;
                    chapters.add(DownloadChapter.copy$default(downloadChapter, null, null, DownloadStatus.DownloadSuccess, null, false, 111));
                    continue;
                }
                BibleDownloadManager bibleDownloadManager = BibleDownloadManager.INSTANCE;
                DownloadChapter downloadStatus = BibleDownloadManager.getDownloadStatus(downloadChapter);
                // Chapters the manager reports as downloaded are dropped from both the list and
                // the size. Any other status is kept exactly as the manager returned it.
                if (downloadStatus.getDownloadAudio() != DownloadStatus.DownloadSuccess) {
                    bookSize = downloadChapter.getAudioSize() + bookSize;
                    chapters.add(downloadStatus);
                }
            }
            // A book is kept only when its summed size is non-zero, so a book whose chapters were
            // all dropped, or all have size 0, does not appear.
            if (bookSize != 0) {
                oldTestamentSize += bookSize;
                oldTestamentBooks.add(DownloadBook.copy$default(downloadBook, chapters, bookSize, false, false, 19));
            }
        }
        // The New Testament pass repeats the Old Testament loop line for line, so a change to one
        // must be made to the other to keep both testaments consistent.
        ArrayList newTestamentBooks = new ArrayList();
        Iterator newBookIterator = downloadBibleStructure.getNewTestament().getAudioBookList().iterator();
        long newTestamentSize = 0;
        while (newBookIterator.hasNext()) {
            DownloadBook downloadBook = (DownloadBook) newBookIterator.next();
            ArrayList chapters = new ArrayList();
            ArrayList downloadedChapters = hashMap != null ? (ArrayList) hashMap.get(downloadBook.getBookNo()) : null;
            Iterator chapterIterator = downloadBook.getAudioChapterList().iterator();
            long bookSize = 0;
            while (chapterIterator.hasNext()) {
                DownloadChapter downloadChapter = DownloadChapter.copy$default((DownloadChapter) chapterIterator.next(), downloadBook.getBookNo(), downloadBook.getBookNoAlias(), DownloadStatus.Pending, bibleVersion, false, 12);
                if (downloadedChapters != null && downloadedChapters.contains(downloadChapter.getChapterNo())) {
                    bookSize = downloadChapter.getAudioSize() + bookSize;
                    chapters.add(DownloadChapter.copy$default(downloadChapter, null, null, DownloadStatus.DownloadSuccess, null, false, 111));
                    continue;
                }
                BibleDownloadManager bibleDownloadManager = BibleDownloadManager.INSTANCE;
                DownloadChapter downloadStatus = BibleDownloadManager.getDownloadStatus(downloadChapter);
                if (downloadStatus.getDownloadAudio() != DownloadStatus.DownloadSuccess) {
                    bookSize = downloadChapter.getAudioSize() + bookSize;
                    chapters.add(downloadStatus);
                }
            }
            if (bookSize != 0) {
                newTestamentSize += bookSize;
                newTestamentBooks.add(DownloadBook.copy$default(downloadBook, chapters, bookSize, false, false, 19));
            }
        }
        // Each testament uses the current state's testament as its base and takes the filtered
        // book list and summed size from the passes above.
        DownloadTestament updatedOldTestament = DownloadTestament.copy$default(oldTestament, oldTestamentBooks, oldTestamentSize, false, false, 994);
        DownloadTestament updatedNewTestament = DownloadTestament.copy$default(newTestament, newTestamentBooks, newTestamentSize, false, false, 994);
        BibleDownloadManager bibleDownloadManager = BibleDownloadManager.INSTANCE;
        // The emitted copy carries the negation of hasDownloadErrors() and the version the lists
        // were built for, and emit runs under the caller's suspendLambda.
        uiStateFlow.emit(DownloadBibleVersion.copy$default(downloadBibleVersion, updatedOldTestament, updatedNewTestament, null, 0L, !BibleDownloadManager.hasDownloadErrors(), bibleVersion, false, false, null, 452), suspendLambda);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
