/*
 * Holds the screen state for a daily blessing question and turns the user's current choice into a
 * result. The constructor wraps a DailyBlessingQuestionPageViewState in the uiState holder and
 * wires option clicks and the other-option request back to this object through named method
 * references. getState reads that value, resolveOption derives a Normal or Other outcome from it,
 * and resolveOptionText reduces that outcome to plain text.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic;

import collections.ListUtils;
import java.util.List;
import kotlin.jvm.functions.Function0;
import results.Outcome;
import androidx.compose.runtime.MutableState;
import app.bible.query.StringUtils;

public final class BlessingMainLogic {
    public final MutableState uiState;
    public final BlessingNetworkClient stateHolder;
    
    /**
     * firstChoice goes only into the other-option view state, while the onClickOption parameter
     * becomes the page state's final argument; the selected option index starts at -1.
     */
    public BlessingMainLogic(final List options, int firstChoice, final Function0 onClickOption){
        this.stateHolder = new BlessingNetworkClient();

        DailyBlessingQuestionPageViewState state = new DailyBlessingQuestionPageViewState(
                androidx.compose.runtime.u2be_2.ˎ(""),
                androidx.compose.runtime.u2be_2.ˎ(false),
                "",
                androidx.compose.runtime.u2be_2.ˎ(false),
                options,
                -1,
                (kotlin.jvm.functions.Function1) new BibleActionAdapter(1, this, BlessingMainLogic.class, "onClickOption", "onClickOption(I)V", 0, 1),
                new DailyBlessingOtherOptionViewState(false, (Function0) new BlessingFunctionRef(0, this, BlessingMainLogic.class, "onRequestInputOtherOption", "onRequestInputOtherOption()V", 0, 0), "", firstChoice, (kotlin.jvm.functions.Function1) new BlessingLambdaDispatcher(1)),
                false,
                onClickOption
        );
        // getState, and through it both resolve methods, read the page state only through this
        // holder.
        this.uiState = androidx.compose.runtime.u2be_2.ˎ(state);
    }

    public final DailyBlessingQuestionPageViewState getState(){
        return (DailyBlessingQuestionPageViewState) ((MutableState) this.uiState).getValue();
    }

    public final Outcome resolveOption(){
        DailyBlessingQuestionPageViewState state = getState();
        String input;
        DailyBlessingOtherOptionViewState comp = state.getOtherOptionViewState();
        // An expanded other-option panel takes priority: the list selection is then ignored, and
        // empty input yields null rather than falling back to a listed option.
        if(comp.getExpanded()){
            input = comp.getInput();
            if (!StringUtils.isEmpty(input)) {
                return (Outcome) (new Other(input));
            }
        }else{
            List list = state.getOptions();
            // ListUtils.getOrNull takes the index first and the list second; a null from this
            // lookup ends in the null return below.
            DailyBlessingOption option = (DailyBlessingOption) ListUtils.getOrNull(state.getSelectedOptionIndex(), list);
            if(option != null){
                return (Outcome) (new Normal(option.text));
            }
        }
        // Null means there is no usable answer yet: either the panel is expanded with empty input,
        // or no option was found at the selected index.
        return (Outcome) null;
    }

    public final String resolveOptionText(){
        final Outcome outcome = this.resolveOption();
        String text;
        // Example: a selected option with text "Peace" gives Normal and returns "Peace"; expanded
        // input "Health" gives Other and returns "Health"; a null outcome returns null, and any
        // other Outcome type throws NoWhenBranchMatchedException.
        if (outcome instanceof Normal) {
            text = ((Normal)outcome).getText();
        } else {
            if (!(outcome instanceof Other)) {
                if (outcome != null) {
                    throw new kotlin.NoWhenBranchMatchedException();
                } else {
                    return null;
                }
            }

            text = ((Other)outcome).getText();
        }
       return text;
    }
}
