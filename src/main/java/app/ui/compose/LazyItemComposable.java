/*
 * Renders one row of a lazy list for the index it is given, in one of two modes. Mode 0 draws note
 * and bookmark icons for a Bible verse; any other mode draws an event item with like and
 * navigation handlers. The list supplies the row's element by index, and the four Object slots
 * carry per-mode context that invoke casts back. Each branch first folds scope and index changes
 * into the flags and skips the body when nothing needs redrawing. Otherwise it builds its
 * callbacks through the composer's remembered slots, so they survive recomposition until their
 * inputs change.
 */
package app.ui.compose;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.analytics2.PageRoute;
import app.bible.BibleFontSetting;
import app.bible.BiblePageActionViewState;
import app.bible.BibleVerse;
import app.dispatch.LambdaDispatcher;
import app.ui.composables.NavigationLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import reflect.FunctionRef;
import lambdas.ItemLambda;
import handlers.Handler;
import events.EventPayload;
import listitem.ItemComposables;
import comments.DailyVerseSubComment;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class LazyItemComposable implements Function4 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final List items;
    public final Object fourth;

    /**
     * The meaning of each slot depends on the mode. In mode 0, first is the font setting, second
     * the coroutine scope, third the view state and fourth the State used for the checked flag. In
     * the other mode, first is the sub-comment, second the page route, third the handler and
     * fourth the dispatcher.
     */
    public LazyItemComposable(List list, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.items = list;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.mode) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer output = (Composer) p3;
                int changed = ((Number) p4).intValue();
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                BiblePageActionViewState state2 = (BiblePageActionViewState) this.third;
                int dirty;
                // When the caller left the scope's bits empty, the composer compares the scope
                // itself: 4 marks it changed and 2 marks it unchanged.
                if ((changed & 6) == 0) {
                    dirty = (((Composer) output).changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The same check for the index uses the next bit group, where 32 means changed and
                // 16 unchanged.
                if ((changed & 48) == 0) {
                    dirty |= ((Composer) output).changed(index) ? 32 : 16;
                }
                // Worked case: caller flags 0 with neither input changed give dirty 2 | 16 = 18,
                // and 18 & 147 = 18, which differs from 146, so hasChanges is true. Only a dirty
                // value with bits 2, 16 and 128 set and bit 1 clear makes it false.
                boolean hasChanges = (dirty & 147) != 146;
                Composer composer = (Composer) output;
                // shouldExecute also receives bit 1 of dirty. When it returns false,
                // skipToGroupEnd keeps the previously composed content.
                if (composer.shouldExecute(hasChanges, dirty & 1)) {
                    // get throws if index lies outside the list, so the list must hold at least
                    // index + 1 entries.
                    BibleVerse verse = (BibleVerse) this.items.get(index);
                    composer.startReplaceGroup(-611719176);
                    boolean checkedChanged = composer.changed(verse);
                    // rememberedValue reads slots in call order, so the four remember steps below
                    // must run in the same order on every executing pass. Reordering or skipping
                    // one would hand a later step another step's stored value.
                    Object checkedSlot = composer.rememberedValue();
                    Object composeMarker = ComposerEmpty.EMPTY;
                    // Keyed on the verse, so a new verse at this position gets a fresh checked
                    // state.
                    if (checkedChanged || checkedSlot == composeMarker) {
                        // The new State is built from the verse and the fourth slot, and its value
                        // is later read as a Boolean.
                        checkedSlot = androidx.compose.runtime.u2be_2.ʾ(new ItemLambda(1, verse, (State) this.fourth));
                        composer.updateRememberedValue(checkedSlot);
                    }
                    State checkedState = (State) checkedSlot;
                    BibleFontSetting setting = (BibleFontSetting) this.first;
                    boolean checked = (Boolean) checkedState.getValue();
                    // the index counts as changed when the flags mark it so, or when they are uncertain and the slot differs
                    boolean launchChanged = composer.changedInstance(coroutineScope) | composer.changed(state2)
                            | (((dirty & 112 ^ 48) <= 32 || !composer.changed(index)) && (dirty & 48) != 32 ? false : true);
                    // The launch action captures the index, so it is rebuilt when the index, the
                    // scope instance or the view state changes.
                    Object launchSlot = composer.rememberedValue();
                    if (launchChanged || launchSlot == composeMarker) {
                        launchSlot = new LaunchBlessingLambda(coroutineScope, state2, index);
                        composer.updateRememberedValue(launchSlot);
                    }
                    Function0 launchAction = (Function0) launchSlot;
                    boolean noteChanged = composer.changed(state2) | composer.changed(verse);
                    Object noteSlot = composer.rememberedValue();
                    if (noteChanged || noteSlot == composeMarker) {
                        // Mode 0 of DualInvokeThunk calls the note callback for this verse.
                        noteSlot = new DualInvokeThunk(state2, verse, 0);
                        composer.updateRememberedValue(noteSlot);
                    }
                    Function0 noteAction = (Function0) noteSlot;
                    boolean bookmarkChanged = composer.changed(state2) | composer.changed(verse);
                    Object bookmarkSlot = composer.rememberedValue();
                    if (bookmarkChanged || bookmarkSlot == composeMarker) {
                        // Mode 1 of DualInvokeThunk calls the bookmark callback. Like the note
                        // thunk, it is rebuilt only when the view state or verse changes.
                        bookmarkSlot = new DualInvokeThunk(state2, verse, 1);
                        composer.updateRememberedValue(bookmarkSlot);
                    }
                    ReaderComposablesKt.NoteAndBookmarkIcons(verse, setting, checked, launchAction, noteAction, (Function0) bookmarkSlot, composer, 0);
                    // Closes the group opened before the remember steps; it must pair with
                    // startReplaceGroup on the executing path.
                    composer.endReplaceGroup();
                } else {
                    // On a skipped pass no remembered slot is read or written, so the previous
                    // callbacks stay in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope item = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer output2 = (Composer) p3;
                int changed = ((Number) p4).intValue();
                LambdaDispatcher lambdaDispatcher = (LambdaDispatcher) this.fourth;
                PageRoute pageRoute = (PageRoute) this.second;
                DailyVerseSubComment syveTiaSubComment = (DailyVerseSubComment) this.first;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((Composer) output2).changed(item) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((Composer) output2).changed(index) ? 32 : 16;
                }
                boolean hasChanges = (dirty & 147) != 146;
                Composer composer = (Composer) output2;
                if (composer.shouldExecute(hasChanges, dirty & 1)) {
                    EventPayload payload = (EventPayload) this.items.get(index);
                    composer.startReplaceGroup(-544700804);
                    // Built on every executing pass from Modifier.Companion and constants only,
                    // with no remember step, so it is the same for every item.
                    Modifier inst = androidx.compose.foundation.layout.u2bb_2.ٴ(androidx.compose.foundation.layout.u2be_2.ʾ(Modifier.Companion, 1.0f), 0.0f, 24, 0.0f, 0.0f, 13);
                    boolean likeChanged = composer.changedInstance(syveTiaSubComment);
                    Object likeSlot = composer.rememberedValue();
                    Object composeMarker3 = ComposerEmpty.EMPTY;
                    if (likeChanged || likeSlot == composeMarker3) {
                        // The like handler is a function reference tied to the sub-comment and is
                        // rebuilt only when that instance changes; it is later passed on as a
                        // Function2.
                        likeSlot = new reminder.permission.ui2.DualCaseLambda_DualInvokerFor(2, (DailyVerseSubComment) this.first, DailyVerseSubComment.class, "reversalSubCommentLikeState", "reversalSubCommentLikeState(Lamen/blessed/app/base/analytics/AnalyticsScreen;Lamen/blessed/app/comment/base/comments/DailyVerseSubComment;)V", 0, 7);
                        composer.updateRememberedValue(likeSlot);
                    }
                    FunctionRef likeRef = (FunctionRef) likeSlot;
                    // The like flag is read from the sub-comment's likeState during composition on
                    // every executing pass rather than being remembered.
                    boolean value = (Boolean) ((MutableState) syveTiaSubComment.likeState).getValue();
                    Handler handler = (Handler) this.third;
                    // The route is compared through its ordinal, so switching to another route
                    // constant rebuilds the item action.
                    boolean itemChanged = composer.changed(payload) | composer.changed(pageRoute.ordinal());
                    Object itemSlot = composer.rememberedValue();
                    if (itemChanged || itemSlot == composeMarker3) {
                        itemSlot = new ItemLambda(5, payload, pageRoute);
                        composer.updateRememberedValue(itemSlot);
                    }
                    Function0 itemAction = (Function0) itemSlot;
                    Function2 likeAction = (Function2) likeRef;
                    boolean navigationChanged = composer.changed(lambdaDispatcher) | composer.changedInstance(syveTiaSubComment) | composer.changed(payload);
                    Object navigationSlot = composer.rememberedValue();
                    if (navigationChanged || navigationSlot == composeMarker3) {
                        // The navigation action is rebuilt when the dispatcher, the sub-comment
                        // instance or the payload changes.
                        navigationSlot = new NavigationLambda(lambdaDispatcher, syveTiaSubComment, payload, 2);
                        composer.updateRememberedValue(navigationSlot);
                    }
                    // The remember steps run in the order like, item, navigation, and that order
                    // must stay fixed for the same slot reasons as in mode 0.
                    ItemComposables.renderItem(inst, pageRoute, payload, value, handler, itemAction, likeAction, (Function0) navigationSlot, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
