/*
 * Supplies, as extension properties, the names that the bible pages' compiled screen lambdas read:
 * a view model per activity, a zero stability value per activity companion, the download pages'
 * action callbacks, and the view models' states and dialogs. Each view model property resolves
 * through ViewModelProvider on its activity. The action and state properties read through that
 * view model or its fields, so all of them rest on the activity's view model store.
 */
package androidx.lifecycle.viewmodel.compose

import amen.blessed.app.bible.internal.bookmarks.BibleBookmarksActivity
import amen.blessed.app.bible.internal.download.BibleDownloadActivity
import amen.blessed.app.bible.internal.download.BibleMyDownloadActivity
import amen.blessed.app.bible.internal.highlights.BibleHighlightsActivity
import amen.blessed.app.bible.internal.notes.BibleNotesActivity
import amen.blessed.app.bible.internal.progress.BibleStudyProgressActivity
import amen.blessed.app.bible.internal.random.BibleRandomVerseActivity
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bible.download.BibleDownloadViewModel
import app.bible.download.DownloadAction
import bookmarks.BookmarksViewModel
import highlights.HighlightsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import notes.NotesViewModel
import progress.StudyProgressViewModel
import randomverse.RandomVerseViewModel

// The bible pages' activities and view models under the names their compiled screen lambdas
// (ActivityScreenContent) read.

private inline fun <reified VM : ViewModel> ComponentActivity.activityViewModel(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[VM::class.java] }

/**
 * This is a getter, not a stored field, so each read builds a new Lazy. ViewModelProvider returns
 * the instance already in the activity's store, so every read reaches the same view model until
 * the store is cleared. Reading value before the activity is attached to its application throws.
 * NONE mode does no locking, so the first read is not meant to race across threads.
 */
internal val BibleBookmarksActivity.viewModel: Lazy<BookmarksViewModel> get() = activityViewModel()
internal val BibleDownloadActivity.viewModel: Lazy<BibleDownloadViewModel> get() = activityViewModel()
/**
 * Unlike the other download page, this one resolves downloadui.BibleViewModel.
 */
internal val BibleMyDownloadActivity.viewModel: Lazy<downloadui.BibleViewModel> get() = activityViewModel()
internal val BibleHighlightsActivity.viewModel: Lazy<HighlightsViewModel> get() = activityViewModel()
internal val BibleNotesActivity.viewModel: Lazy<NotesViewModel> get() = activityViewModel()
internal val BibleStudyProgressActivity.viewModel: Lazy<StudyProgressViewModel> get() = activityViewModel()
internal val BibleRandomVerseActivity.viewModel: Lazy<RandomVerseViewModel> get() = activityViewModel()

/** The activities' Compose stability (the pages hold no unstable state of their own). */
internal val BibleBookmarksActivity.Companion.stabilityFlags: Int get() = 0
internal val BibleDownloadActivity.Companion.stabilityFlags: Int get() = 0
internal val BibleMyDownloadActivity.Companion.stabilityFlags: Int get() = 0
internal val BibleHighlightsActivity.Companion.stabilityFlags: Int get() = 0
internal val BibleNotesActivity.Companion.stabilityFlags: Int get() = 0
internal val BibleStudyProgressActivity.Companion.stabilityFlags: Int get() = 0
internal val BibleRandomVerseActivity.Companion.stabilityFlags: Int get() = 0

/** The download pages' taps, handed to their view models. */
internal val BibleDownloadActivity.screenActions: (DownloadAction) -> Unit get() = { viewModel.value.onAction(it) }
/**
 * Each tap reads viewModel.value, so the view model is created on the first tap if nothing read it
 * earlier. screenActions and itemActions both forward to the same onAction and behave alike.
 */
internal val BibleMyDownloadActivity.screenActions: (downloadui.BibleViewModel.Action) -> Unit get() = { viewModel.value.onAction(it) }
internal val BibleMyDownloadActivity.itemActions: (downloadui.BibleViewModel.Action) -> Unit get() = { viewModel.value.onAction(it) }

/** The download pages' states. */
internal val downloadui.BibleViewModel.uiFlow get() = repository

/** The list pages' states and dialogs. */
internal val BookmarksViewModel.screenState get() = uiState
internal val BookmarksViewModel.overlayState get() = deleteBookmarkDialogState
/**
 * This is an empty flow, as it is for highlights and notes, so the message host collects nothing
 * and these pages show no toasts through this path.
 */
internal val BookmarksViewModel.messages: Flow<Any> get() = emptyFlow()
internal val HighlightsViewModel.screenState get() = uiState
internal val HighlightsViewModel.paletteState get() = highlightDialogState
internal val HighlightsViewModel.overlayState get() = deleteHighlightsDialogState
internal val HighlightsViewModel.messages: Flow<Any> get() = emptyFlow()
internal val NotesViewModel.screenState get() = uiState
/**
 * editorState is the note dialog's state, overlayState the verse-missing dialog's, and
 * loadingState the delete-note dialog's; the lambdas read them under these names.
 */
internal val NotesViewModel.editorState get() = noteDialogState
internal val NotesViewModel.overlayState get() = verseMissingDialogState
internal val NotesViewModel.loadingState get() = deleteNoteDialogState
internal val NotesViewModel.messages: Flow<Any> get() = emptyFlow()
internal val StudyProgressViewModel.screenState get() = uiState
/**
 * The random-verse page's screen state is its verseState.
 */
internal val RandomVerseViewModel.screenState get() = verseState
