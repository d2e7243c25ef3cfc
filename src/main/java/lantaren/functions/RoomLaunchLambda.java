/*
 * One composable callback class that replays a call to one of three composables, the seat row, the
 * paging list or the draw panel, with arguments captured at construction. Each constructor fixes
 * kind and stores its arguments into the shared untyped slots in its own order; invoke then casts
 * the slots back to the types that composable expects. The Composer comes in as the first
 * argument, the incoming Integer is only cast, and the saved changed and changedHold masks are
 * forwarded instead.
 */
package lantaren.functions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.audience.FollowAnchorButtonViewState;
import app.dialog2.AppComponents;
import app.lantaren.NetworkQualityTipsViewState;
import app.lantaren.LantaRenChatTimerViewState;
import app.lantaren.LantaRenParticipantSeatsViewState;

import roomui.ComposeRow;

import books.BookList;

import ui.BibleViewModel;
import androidx.compose.ui.Modifier;

import mutable.ComposeLambda;

import androidx.compose.runtime.Composer;
import compose.ComposeHelpers;

import drawui.DrawHelpers;
import drawstate.DrawCallbacks;

public final class RoomLaunchLambda implements Function2 {
    // 0 renders the seat row, 1 the paging list, 2 the draw panel
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Declared Function3, so every ComposeLambda stored here by kinds 0 and 2 must itself be a
     * Function3.
     */
    public final Function3 sixthArg;
    public final Object seventhArg;
    /**
     * Forwarded through flagsFor(changed | 1), so the lowest bit is always set first: a saved 6
     * becomes 7, and a saved 7 stays 7.
     */
    public final int changed;
    public final int changedHold;

    /**
     * Kind 2 puts the BibleViewModel in seventhArg and the BookList in fifthArg, out of parameter
     * order; the default branch of invoke reads them from exactly those slots, so changing either
     * side alone causes a ClassCastException.
     */
    public RoomLaunchLambda(DrawCallbacks drawCallbacks, Modifier modifier2, Function1 callback, Function1 callback2, BibleViewModel bibleViewModel, BookList bookList, ComposeLambda composeLambda, int i, int i2) {
        this.kind = 2;
        this.firstArg = drawCallbacks;
        this.secondArg = modifier2;
        this.thirdArg = callback;
        this.fourthArg = callback2;
        this.seventhArg = bibleViewModel;
        this.fifthArg = bookList;
        this.sixthArg = composeLambda;
        this.changed = i;
        this.changedHold = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 passes sixthArg before fifthArg, matching the swapped storage in its
                // constructor.
                ComposeRow.render((LantaRenParticipantSeatsViewState) this.firstArg, (FollowAnchorButtonViewState) this.secondArg, (LantaRenChatTimerViewState) this.thirdArg, (NetworkQualityTipsViewState) this.fourthArg, (ComposeLambda) this.sixthArg, (Function3) this.fifthArg, (ComposeLambda) this.seventhArg, composer2, ComposeHelpers.flagsFor(this.changed | 1), this.changedHold);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only this kind passes secondArg and sixthArg uncast; every other slot is cast
                // back to its constructor parameter type.
                AppComponents.LazyPagingList((Modifier) this.firstArg, this.secondArg, (BibleViewModel) this.thirdArg, (BookList) this.fourthArg, (Function3) this.fifthArg, this.sixthArg, (Function3) this.seventhArg, composer3, ComposeHelpers.flagsFor(this.changed | 1), this.changedHold);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Like the other kinds, this branch passes changedHold raw.
                DrawHelpers.drawPanel((DrawCallbacks) this.firstArg, (Modifier) this.secondArg, (Function1) this.thirdArg, (Function1) this.fourthArg, (BibleViewModel) this.seventhArg, (BookList) this.fifthArg, (ComposeLambda) this.sixthArg, composer4, ComposeHelpers.flagsFor(this.changed | 1), this.changedHold);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores every argument in slot order, the one constructor whose assignments follow its
     * parameter list.
     */
    public RoomLaunchLambda(Modifier modifier2, Object obj, BibleViewModel bibleViewModel, BookList bookList, Function3 function3, Function3 function32, Function3 function33, int i, int i2) {
        this.kind = 1;
        this.firstArg = modifier2;
        this.secondArg = obj;
        this.thirdArg = bibleViewModel;
        this.fourthArg = bookList;
        this.fifthArg = function3;
        this.sixthArg = function32;
        this.seventhArg = function33;
        this.changed = i;
        this.changedHold = i2;
    }

    public RoomLaunchLambda(LantaRenParticipantSeatsViewState seatsState, FollowAnchorButtonViewState followButtonState, LantaRenChatTimerViewState chatTimerState, NetworkQualityTipsViewState networkTipsState, ComposeLambda composeLambda, Function3 function3, ComposeLambda composeLambda2, int i, int i2) {
        this.kind = 0;
        this.firstArg = seatsState;
        this.secondArg = followButtonState;
        this.thirdArg = chatTimerState;
        this.fourthArg = networkTipsState;
        this.sixthArg = composeLambda;
        this.fifthArg = function3;
        this.seventhArg = composeLambda2;
        this.changed = i;
        this.changedHold = i2;
    }
}
