/*
 * Routes single-argument UI callbacks to receiver objects, using caseIndex to choose the action
 * that invoke runs. The actions fall into four groups: writing a new state object into a
 * receiver's MutableState; launching coroutines on a view model's viewModelScope; delegating to
 * the KeyMapper, Matcher or AcceptAll helpers; and navigating to the "MainPage" route for
 * bookmark, highlight and note events. Both receiver and value are cast to the types each case
 * expects, so a caseIndex paired with the wrong receiver or argument type fails with
 * ClassCastException. Each case that only produces a side effect returns Done.INSTANCE, while the
 * mapping cases return the helper's result.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import actions.IndexedAction
import amen.blessed.app.base.router.MainPageNavigation
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.bible.download.BibleDownloadViewModel
import app.bible.download.BookFilterCoroutine
import app.bible.download.DownloadClickBook
import app.bible.download.DownloadClickChapter
import app.bible.download.TestamentFilterCoroutine
import bookmarks.ActionHandler
import bookmarks.BookmarkEvent
import callbacks.Callback
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import coroutines.ErrorSink
import app.dialog2.MessageDialogViewState
import highlightdialog.HighlightDialogState
import highlights.HighlightEvent
import highlights.ScreenController
import mapping.AcceptAll
import mapping.KeyMapper
import mapping.Matcher
import note.NoteDialogState
import notes.NoteActionEvent
import notes.StateHolderViewModel
import outcome.Done
import navigation.NavigationBuilder
import androidx.compose.runtime.MutableState
import text.TextChecks
import values.MappedValue

/**
 * Bound one-argument member reference; [caseIndex] selects which receiver action is run.
 */
class BibleActionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : kotlin.jvm.internal.u2ce_2(arity, flags, owner, receiver, name, signature), Callback {

    /**
     * Each branch reads its receiver afresh and casts it. No state is kept between calls except
     * what the branches write back into the receiver's own fields.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        // Stores edited free text in the other-option sub-state and passes a flag computed as not
        // blank. For example, "Amen" gives true, while "" or "   " gives false.
        0 -> {
            val text = value as String
            val logic = receiver as BlessingMainLogic
            val state = logic.state
            val updated = BlessingMainState.copy(
                state,
                null,
                0,
                OtherOptionViewState.copy(state.otherOptionViewState, false, text, null, 27),
                !TextChecks.isBlank(text),
                639
            )
            (logic.uiState as MutableState<Any?>).value = updated
            Done.INSTANCE
        }

        // Changes the selected option only when the index is new and in range. With 3 options, 0
        // to 2 are accepted and 3 or -1 are ignored. With no options, size - 1 is -1, so every
        // index is ignored.
        1 -> {
            // A non-Int Number is truncated by toInt, so 2.9 selects index 2.
            val index = (value as Number).toInt()
            val logic = receiver as BlessingMainLogic
            val state = logic.state
            if (state.selectedOptionIndex != index && index >= 0 && index <= state.options.size - 1) {
                val optionState = state.otherOptionViewState
                // When the other-option sub-state is expanded, a copy with its first flag false
                // replaces it. Otherwise the same sub-state object is reused unchanged.
                val updated = BlessingMainState.copy(
                    state,
                    null,
                    index,
                    if (optionState.expanded) OtherOptionViewState.copy(optionState, false, null, null, 30) else optionState,
                    true,
                    607
                )
                (logic.uiState as MutableState<Any?>).value = updated
            }
            Done.INSTANCE
        }

        // Starts DailyBlessingLoader only when no load job exists or the previous one has
        // completed. A tap while a load is running is ignored: the new book is dropped, not
        // queued.
        2 -> {
            val book = value as String
            val viewModel = receiver as BlessingController
            val loadJob = viewModel.loadJob
            // Writing the launched job back to loadJob is what lets the next call see the running
            // load.
            if (loadJob == null || loadJob.isCompleted) {
                viewModel.loadJob = CoroutineLauncher.launchDefault(
                    viewModel.viewModelScope,
                    null,
                    null,
                    DailyBlessingLoader(viewModel, book, null),
                    3
                )
            }
            Done.INSTANCE
        }

        // Guards with isActive rather than isCompleted. A job that is cancelling is neither active
        // nor completed, so in that window a second BlessingCoroutine2 can start.
        3 -> {
            val activity = value as AppCompatActivity
            val viewModel = receiver as BlessingController
            val launchJob = viewModel.launchJob
            if (launchJob == null || !launchJob.isActive) {
                viewModel.launchJob = CoroutineLauncher.launchDefault(
                    viewModel.viewModelScope,
                    null,
                    null,
                    BlessingCoroutine2(viewModel, activity, null, 0),
                    3
                )
            }
            Done.INSTANCE
        }

        // Returns the mapper's result cast to MappedValue?. A null result passes through, and a
        // result of another type throws ClassCastException.
        4 -> (receiver as KeyMapper).map(value) as MappedValue?

        5 -> (receiver as KeyMapper).lookupTable.get(value)
        // The Matcher's answer for value is returned as the callback result.
        6 -> (receiver as Matcher).test(value)
        // Returns true for every value. The cast on the next line still throws if the receiver is
        // not an AcceptAll.
        7 -> {
            receiver as AcceptAll
            true
        }

        8 -> throw NullPointerException()
        // Returns the mapper's result as Int?. Case 10 performs the same call and cast.
        9 -> (receiver as KeyMapper).map(value) as Int?

        10 -> (receiver as KeyMapper).map(value) as Int?
        11 -> {
            (receiver as ErrorSink).handleError(value as Throwable?)
            // Reached after the ErrorSink has taken the value. A null value passes the Throwable?
            // cast, while a non-Throwable value throws ClassCastException before handleError runs.
            Done.INSTANCE
        }

        // Opens the tapped bookmark's verse by building a BibleNavigation from book, chapter and
        // verse numbers. It is passed to the "MainPage" route under the MainPageNavigation class
        // name as the parameter key.
        12 -> {
            val event = value as BookmarkEvent
            // The receiver is only type-checked here and is otherwise unused.
            receiver as ActionHandler
            val detail = event.detail
            val navigation = MainPageNavigation.BibleNavigation(detail.bookNo, detail.chapterNo, detail.verseNo)
            (NavigationBuilder.create("MainPage").withParam(
                MainPageNavigation::class.java.name,
                navigation
            ) as NavigationBuilder).navigate()
            Done.INSTANCE
        }

        // Shows the delete-bookmark confirmation, starting from the dialog's current value. The
        // confirm action is a BibleClickLambda bound to this handler and event, and dismissing
        // calls dismissDeleteBibleBookmarkDialog.
        13 -> {
            val event = value as BookmarkEvent
            val handler = receiver as ActionHandler
            val updated = MessageDialogViewState.copy(
                (handler.deleteBookmarkDialogState as MutableState<Any?>).value as MessageDialogViewState,
                true,
                null,
                null,
                app.bible.BibleClickLambda(8, handler, event),
                BlessingFunctionRef(
                    0, handler, ActionHandler::class.java, "dismissDeleteBibleBookmarkDialog",
                    "dismissDeleteBibleBookmarkDialog()V", 0, 11
                ),
                126
            )
            (handler.deleteBookmarkDialogState as MutableState<Any?>).value = updated
            Done.INSTANCE
        }

        // Runs BlessingCoroutine2 for the clicked chapter on the background dispatcher. No job is
        // stored, so repeated clicks start concurrent coroutines.
        14 -> {
            val chapter = value as DownloadClickChapter
            val viewModel = receiver as BibleDownloadViewModel
            CoroutineLauncher.launchDefault(
                viewModel.viewModelScope,
                CoroutineDispatchers.background,
                null,
                BlessingCoroutine2(viewModel, chapter, null, 14),
                2
            )
            Done.INSTANCE
        }

        // Starts TestamentFilterCoroutine on the background dispatcher with the typed text and
        // last argument 1.
        15 -> {
            val text = value as String
            val viewModel = receiver as BibleDownloadViewModel
            CoroutineLauncher.launchDefault(
                viewModel.viewModelScope,
                CoroutineDispatchers.background,
                null,
                TestamentFilterCoroutine(viewModel, text, null, 1),
                2
            )
            Done.INSTANCE
        }

        // Same launch as case 15, except that the last argument is 0.
        16 -> {
            val text = value as String
            val viewModel = receiver as BibleDownloadViewModel
            CoroutineLauncher.launchDefault(
                viewModel.viewModelScope,
                CoroutineDispatchers.background,
                null,
                TestamentFilterCoroutine(viewModel, text, null, 0),
                2
            )
            Done.INSTANCE
        }

        // Starts BookFilterCoroutine for the clicked book on the background dispatcher with last
        // argument 1.
        17 -> {
            val book = value as DownloadClickBook
            val viewModel = receiver as BibleDownloadViewModel
            CoroutineLauncher.launchDefault(
                viewModel.viewModelScope,
                CoroutineDispatchers.background,
                null,
                BookFilterCoroutine(viewModel, book, null, 1),
                2
            )
            Done.INSTANCE
        }

        // Same launch as case 17, except that the last argument is 0.
        18 -> {
            val book = value as DownloadClickBook
            val viewModel = receiver as BibleDownloadViewModel
            CoroutineLauncher.launchDefault(
                viewModel.viewModelScope,
                CoroutineDispatchers.background,
                null,
                BookFilterCoroutine(viewModel, book, null, 0),
                2
            )
            Done.INSTANCE
        }

        // Performs the same chapter launch as case 14.
        19 -> {
            val chapter = value as DownloadClickChapter
            val viewModel = receiver as BibleDownloadViewModel
            CoroutineLauncher.launchDefault(
                viewModel.viewModelScope,
                CoroutineDispatchers.background,
                null,
                BlessingCoroutine2(viewModel, chapter, null, 14),
                2
            )
            Done.INSTANCE
        }

        // Performs the same launch as case 15, with last argument 1.
        20 -> {
            val text = value as String
            val viewModel = receiver as BibleDownloadViewModel
            CoroutineLauncher.launchDefault(
                viewModel.viewModelScope,
                CoroutineDispatchers.background,
                null,
                TestamentFilterCoroutine(viewModel, text, null, 1),
                2
            )
            Done.INSTANCE
        }

        // Performs the same launch as case 16, with last argument 0.
        21 -> {
            val text = value as String
            val viewModel = receiver as BibleDownloadViewModel
            CoroutineLauncher.launchDefault(
                viewModel.viewModelScope,
                CoroutineDispatchers.background,
                null,
                TestamentFilterCoroutine(viewModel, text, null, 0),
                2
            )
            Done.INSTANCE
        }

        // Performs the same book launch as case 17, with last argument 1.
        22 -> {
            val book = value as DownloadClickBook
            val viewModel = receiver as BibleDownloadViewModel
            CoroutineLauncher.launchDefault(
                viewModel.viewModelScope,
                CoroutineDispatchers.background,
                null,
                BookFilterCoroutine(viewModel, book, null, 1),
                2
            )
            Done.INSTANCE
        }

        // Performs the same book launch as case 18, with last argument 0.
        23 -> {
            val book = value as DownloadClickBook
            val viewModel = receiver as BibleDownloadViewModel
            CoroutineLauncher.launchDefault(
                viewModel.viewModelScope,
                CoroutineDispatchers.background,
                null,
                BookFilterCoroutine(viewModel, book, null, 0),
                2
            )
            Done.INSTANCE
        }

        // Opens the verse of a tapped highlight through the same "MainPage" navigation as case 12.
        24 -> {
            val event = value as HighlightEvent
            receiver as ScreenController
            val detail = event.detail
            val navigation = MainPageNavigation.BibleNavigation(detail.bookNo, detail.chapterNo, detail.verseNo)
            (NavigationBuilder.create("MainPage").withParam(
                MainPageNavigation::class.java.name,
                navigation
            ) as NavigationBuilder).navigate()
            Done.INSTANCE
        }

        // Opens the highlight dialog for one highlight. The event is saved on the controller
        // before the dialog state is replaced, so pendingHighlight is set by the time the dialog
        // becomes visible.
        25 -> {
            val event = value as HighlightEvent
            val controller = receiver as ScreenController
            controller.pendingHighlight = event
            val dialogState = controller.highlightDialogState
            // Passes the highlight's own colour, so the dialog opens with that colour selected.
            val updated = highlightDialogShown(
                (dialogState as MutableState<Any?>).value as HighlightDialogState,
                true,
                event.detail.color,
                12
            )
            (dialogState as MutableState<Any?>).value = updated
            Done.INSTANCE
        }

        // Shows the delete-highlights confirmation from the current dialog value. Confirming runs
        // a BibleClickLambda bound to this controller and event, and dismissing calls
        // dismissDeleteBibleHighlightsDialog.
        26 -> {
            val event = value as HighlightEvent
            val controller = receiver as ScreenController
            val updated = MessageDialogViewState.copy(
                (controller.deleteHighlightsDialogState as MutableState<Any?>).value as MessageDialogViewState,
                true,
                null,
                null,
                app.bible.BibleClickLambda(13, controller, event),
                BlessingFunctionRef(
                    0, controller, ScreenController::class.java, "dismissDeleteBibleHighlightsDialog",
                    "dismissDeleteBibleHighlightsDialog()V", 0, 12
                ),
                126
            )
            (controller.deleteHighlightsDialogState as MutableState<Any?>).value = updated
            Done.INSTANCE
        }

        // Navigates to a note's verse only when verseKey is present and not blank. A null, "" or "
        // " key shows the verse-missing dialog instead.
        27 -> {
            val event = value as NoteActionEvent
            val notesViewModel = receiver as StateHolderViewModel
            val dialogState = notesViewModel.verseMissingDialogState
            val verseKey = event.verseKey
            if (verseKey != null && !TextChecks.isBlank(verseKey)) {
                val detail = event.noteDetail
                val destination = MainPageNavigation.BibleNavigation(detail.bookNo, detail.chapterNo, detail.verseNo)
                (NavigationBuilder.create("MainPage").withParam(
                    MainPageNavigation::class.java.name,
                    destination
                ) as NavigationBuilder).navigate()
            } else {
                // The dialog copy starts from the current value, so it needs the holder to already
                // contain a MessageDialogViewState.
                val current = (dialogState as MutableState<Any?>).value as MessageDialogViewState
                val onDismiss = BlessingFunctionRef(
                    0, notesViewModel, StateHolderViewModel::class.java,
                    "dismissVerseDoesNotExistDialog", "dismissVerseDoesNotExistDialog()V", 0, 15
                )
                // Both action slots given to the copy call dismissVerseDoesNotExistDialog, so
                // either button only closes the dialog.
                val updated = MessageDialogViewState.copy(
                    current,
                    true,
                    null,
                    BlessingFunctionRef(
                        0, notesViewModel, StateHolderViewModel::class.java, "dismissVerseDoesNotExistDialog",
                        "dismissVerseDoesNotExistDialog()V", 0, 16
                    ),
                    null,
                    onDismiss,
                    190
                )
                (dialogState as MutableState<Any?>).value = updated
            }
            Done.INSTANCE
        }

        // Opens the note editor with a NoteDialogState built from scratch, not copied from the old
        // one. Title and content come from the event.
        28 -> {
            val event = value as NoteActionEvent
            val model = receiver as StateHolderViewModel
            val currentState = (model.noteDialogState as MutableState<Any?>).value as NoteDialogState
            val title = event.noteTitle
            val noteContent = event.noteDetail.noteContent
            // The function reference is cast to () -> Unit so it can be passed as
            // NoteDialogState's dismiss callback.
            val onDismiss = BlessingFunctionRef(
                0, model, StateHolderViewModel::class.java, "dismissBibleNoteDialog",
                "dismissBibleNoteDialog()V", 0, 13
            ) as () -> Unit
            // The save action is bound to both the model and this event, so it acts on the note
            // that was opened.
            val onSave = IndexedAction(6, model, event)
            val content = NoteDialogState(onDismiss, onSave, title, noteContent, true, true)
            (model.noteDialogState as MutableState<Any?>).value = content
            Done.INSTANCE
        }

        else -> {
            // Every caseIndex outside 0 to 28, including negatives, lands here and shows the
            // delete-note confirmation. That confirmation has a BibleClickLambda bound to the
            // event, and dismissDeleteBibleNoteDialog closes it.
            val event = value as NoteActionEvent
            val vm = receiver as StateHolderViewModel
            val updated = MessageDialogViewState.copy(
                (vm.deleteNoteDialogState as MutableState<Any?>).value as MessageDialogViewState,
                true,
                null,
                null,
                app.bible.BibleClickLambda(14, vm, event),
                BlessingFunctionRef(
                    0, vm, StateHolderViewModel::class.java, "dismissDeleteBibleNoteDialog",
                    "dismissDeleteBibleNoteDialog()V", 0, 14
                ),
                126
            )
            (vm.deleteNoteDialogState as MutableState<Any?>).value = updated
            Done.INSTANCE
        }
    }
}

/** The highlight dialog shown for a highlight: [mask] is the compiled copy's (the colour list and its action kept). */
@Suppress("UNUSED_PARAMETER")
private fun highlightDialogShown(state: HighlightDialogState, visible: Boolean, color: String?, mask: Int): HighlightDialogState =
    state.copy(visible = visible, selectedColor = color)
